package model;

import com.raltarex.commonsdk.entity.app.BannerBean;
import com.raltarex.commonsdk.entity.app.MainNoticeCityBean;

import java.util.List;

/**
 * One row of the home feed. type is also the RecyclerView view type of HomeAdapter: 0 notices,
 * 2 banners, 4 and 5/7 an image (a mipmap resource id or a URL) that opens jumpUrl.
 */
public class HomeItemBean {
    public int type;
    public List<BannerBean> advBeans;
    public List<MainNoticeCityBean> noticeCityBeans;
    public Object image;
    public String jumpUrl;

    public HomeItemBean(int type, List<BannerBean> advBeans, List<MainNoticeCityBean> noticeCityBeans,
                        Object image, String jumpUrl) {
        this.type = type;
        this.advBeans = advBeans;
        this.noticeCityBeans = noticeCityBeans;
        this.image = image;
        this.jumpUrl = jumpUrl;
    }

    public int getType() {
        return type;
    }

    public List<BannerBean> getAdvBeans() {
        return advBeans;
    }

    public List<MainNoticeCityBean> getNoticeCityBeans() {
        return noticeCityBeans;
    }

    public Object getImage() {
        return image;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
