package app.image;

import java.util.List;

public interface WebBridgeListener {

    /**
     * 打电话
     *
     * @param phone 电话号码集合
     */
    void callPhone(List<String> phone);

    /**
     * 直接打开页面
     */
    void present(String path,boolean transparentState);

    /**
     * 获取POI信息
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    void showPoi(String latitude, String longitude);

    /**
     * 获取当前位置
     */
    void getLocation(boolean force, String tip);

    /**
     * 关闭当前页面
     */
    void closePage(Object data);

    void setTitle(String title);

    void setNavRightButton(String title, String android);

    /**
     * 获取相册照片
     */
    void fetchPhoto(int type);

    /**
     * @param allowTakePicture     是否允许拍照
     * @param allowFetchPhotoAlbum 是否允许相册获取图片
     * @param maxSize              最多获取图片数量
     * @param needUpload           返回地址是否需要上传
     */
    void takePhoto(boolean allowTakePicture, boolean allowFetchPhotoAlbum, int maxSize, boolean needUpload);

    void push(String targetPage);

    /**
     * 地图App导航
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    void toMap(String latitude, String longitude);

    /**
     * 请求登录
     */
    void login();

    /**
     * 获取当前用户信息
     */
    void fetchUserInfo();

    /**
     * 请求扫描
     */
    void scan(String businessType);

    /**
     * 保存图片
     */
    void savePictures(List<String> photos);
}
