/*
 * Wraps BusApiService calls behind methods that take plain arguments and return RxJava
 * Observables. Calls with a JSON body serialize their argument with a plain Gson into a
 * RequestBody of OssConfig.JSON_MEDIA_TYPE, and some also put the userId into the path and pass
 * that whole path through @Url. Image upload compresses each file into app storage first and sends
 * the copies as one multipart form through the upload client. The remaining methods pass their
 * arguments straight to the bus-host service. Both services come from the two singleton clients
 * when the repository is constructed.
 */
package api.zenlanex;

import android.graphics.Bitmap;

import app.common.ui.OssConfig;
import app.util.ImageUtils;

import com.raltarex.commonsdk.entity.zenlanex.BusBaseResult;
import com.raltarex.commonsdk.entity.zenlanex.BusCommentListBean;
import com.raltarex.commonsdk.entity.zenlanex.BusCommentsTypeBean;
import com.raltarex.commonsdk.entity.zenlanex.BusHomeRealTimeBean;
import com.raltarex.commonsdk.entity.zenlanex.BusLineSiteSearchResult;
import com.raltarex.commonsdk.entity.zenlanex.BusMoreGuestBean;
import com.raltarex.commonsdk.entity.zenlanex.BusReportInfoAddBean;
import com.raltarex.commonsdk.entity.zenlanex.FeedbackIssue;
import com.raltarex.commonsdk.entity.zenlanex.FeedbackIssueType;
import com.raltarex.commonsdk.entity.zenlanex.FeedbackRecord;
import com.raltarex.commonsdk.entity.zenlanex.LineCarsBody;
import com.raltarex.commonsdk.entity.zenlanex.LinePointMapBean;
import com.raltarex.commonsdk.entity.zenlanex.SelectLineCarsBean;
import com.raltarex.commonsdk.entity.zenlanex.SelectLineDetailsData;
import com.raltarex.commonsdk.entity.zenlanex.SiteDtosBean;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * API仓库，封装便捷数据请求
 */
public class BusApiRepository {
    /**
     * Proxy on the bus host; every call here except uploadImages goes through it.
     */
    public BusApiService apiService;
    public int retryCount = 1;
    /**
     * Proxy over the same interface but bound to the upload host; only uploadFile is called on it
     * here.
     */
    public BusApiService backupApiService;
    /**
     * Constructing a repository creates both singleton clients if they do not exist yet, each
     * reading its host at that moment.
     */
    public BusApiRepository() {
        apiService = BusApiClient.getInstance().createService();
        backupApiService = BusUploadApiClient.getInstance().createService();
    }

    public Observable<BusBaseResult<BusCommentListBean>> addComment(String userId, BusCommentListBean comment) {
        // The path starts with "/", so Retrofit resolves it against the host root and drops any
        // path in the base URL; userId is appended raw, and a null becomes the text "null".
        String commentAddUrl = "/mcrealbus/travelApp/busComments/add/" + userId;
        // A plain Gson is used here, so the number adapters in BusApiClient never touch request
        // bodies. The body is already built, so the client's converter does not apply either.
        String commentInfo = new Gson().toJson(comment);
        RequestBody commentBody = RequestBody.create(OssConfig.JSON_MEDIA_TYPE, commentInfo);
        return apiService.addComment(commentAddUrl,commentBody);
    }

    public Observable<BusBaseResult<Boolean>> addFeedback(FeedbackRecord feedbackRecord) {
        // A null record serializes to the text "null", which is then sent as the body.
        String recordInfo = new Gson().toJson(feedbackRecord);
        RequestBody body = RequestBody.create(OssConfig.JSON_MEDIA_TYPE, recordInfo);
        return apiService.addFeedback(body);
    }

    public Observable<BusBaseResult<List<FeedbackRecord>>> getFeedbackList(int page, int rows, String userId) {
        // With page 1, rows 20 and userId "u1" the body is {"page":1,"rows":20,"userId":"u1"},
        // keys in HashMap order; a null userId leaves that key out, since plain Gson skips null
        // values.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", rows);
        map.put("userId", userId);
        String jsonInfo = new Gson().toJson(map);
        RequestBody body = RequestBody.create(OssConfig.JSON_MEDIA_TYPE, jsonInfo);
        return apiService.getFeedbackList(body);
    }

    public Observable<Object> uploadImages(List<String> imagePaths) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Files are numbered by list position, so the i-th path is saved as i.jpg; an empty list
        // reaches build() with no parts, which OkHttp rejects with IllegalStateException.
        for (int i = 0; i < imagePaths.size(); i++) {
            String imagePath = imagePaths.get(i);
            String fileName = i + ".jpg";

            // 压缩图片后另存，再上传压缩后的文件
            Bitmap bitmap = ImageUtils.decodeSampledFile(imagePath,720.0F,1280.0F);
            // The returned path, not imagePath, is the file actually read into the part.
            String outputImagePath = ImageUtils.saveToAppFiles(bitmap,fileName);

            // Each part uses the field name "file" and the original path as its filename, while
            // its bytes come from the saved copy and declare multipart/form-data as their type.
            builder.addFormDataPart("file", imagePath,
                    RequestBody.create(MediaType.get("multipart/form-data;charset=UTF-8"), new File(outputImagePath)));
        }
        // FORM makes the whole body multipart/form-data with the builder's boundary; calling it
        // after the parts are added is fine because only build() reads it.
        builder.setType(MultipartBody.FORM);
        MultipartBody body = builder.build();
        // This goes to the upload host through BusUploadApiClient, not the bus host.
        return backupApiService.uploadFile(body);
    }

    public Observable<BusBaseResult<Object>> addReportInfo(String userId, BusReportInfoAddBean reportInfo) {
        // Same pattern as addComment: the userId is part of the path, so it must already be a
        // valid path segment.
        String reportInfoAddUrl = "/mcrealbus/travelApp/reportInfo/add/" + userId;
        String reportInfoJson = new Gson().toJson(reportInfo);
        RequestBody reportInfoAddBody = RequestBody.create(OssConfig.JSON_MEDIA_TYPE, reportInfoJson);
        return apiService.addReportInfo(reportInfoAddUrl,reportInfoAddBody);
    }

    public Observable<BusBaseResult<List<SelectLineCarsBean>>> selectLineCars(String userId, List<LineCarsBody> lineCarsBodyList) {
        // A null or empty userId is replaced by the fixed segment "88888888", so the path never
        // ends in "/" or "null"; any other id is used as is.
        String selectLineCarsUrl = "/mcrealbus/travelApp/busLineSite/selectLineCars/" + (userId ==null || userId.isEmpty()?"88888888":userId);
        // The list is sent as a JSON array with one object per LineCarsBody; an empty list sends
        // [].
        String postCarsJson = new Gson().toJson(lineCarsBodyList);
        RequestBody selectLineCarsBody = RequestBody.create(OssConfig.JSON_MEDIA_TYPE, postCarsJson);
        return apiService.selectLineCars(selectLineCarsUrl,selectLineCarsBody);
    }

    /**
     * userId travels as a query parameter here, unlike the body calls above that put it in the
     * path.
     */
    public Observable<BusBaseResult<List<BusCommentsTypeBean>>> getCommentsTypes(String userId) {
        return apiService.getCommentsTypes(userId);
    }

    /**
     * Returns the bare search result type rather than a BusBaseResult wrapper, as do
     * searchLinesByType and searchSitesList.
     */
    public Observable<BusLineSiteSearchResult> searchLines(String userId, String keyword, String postLongitude, String postLatitude) {
        return apiService.searchBusLines(userId,keyword,postLongitude,postLatitude);
    }

    public Observable<BusBaseResult<List<FeedbackIssueType>>> getFeedbackIssueTypes() {
        return apiService.getFeedbackIssueTypes();
    }

    /**
     * typeId becomes part of the URL path on the service side, not a query parameter.
     */
    public Observable<BusBaseResult<List<FeedbackIssue>>> getFeedbackIssues(int typeId) {
        return apiService.getFeedbackIssues(typeId);
    }

    public Observable<BusBaseResult<LinePointMapBean>> getLinePoints(int lineId, int upDown) {
        return apiService.getLinePoints(lineId,upDown);
    }

    public Observable<BusBaseResult<List<BusMoreGuestBean>>> getMoreGuestLines(String province, String city, String country, String postLongitude, String postLatitude) {
        return apiService.getMoreGuestLines(province,city,country,postLongitude,postLatitude);
    }

    /**
     * Argument order differs from getHomeGuests: postRange comes first here and last there; each
     * matches its own service method.
     */
    public Observable<BusBaseResult<List<SiteDtosBean>>> getNearSites(String postRange, String userId, String province, String city, String country, String postLongitude, String postLatitude) {
        return apiService.getNearSites(postRange,userId,province,city,country,postLongitude,postLatitude);
    }

    /**
     * Calls searchHomeGuests, passing postUserId as userId and postRange as the range query.
     */
    public Observable<BusBaseResult<BusHomeRealTimeBean>> getHomeGuests(String postUserId, String province, String city, String country, String postLongitude, String postLatitude, String postRange) {
        return apiService.searchHomeGuests(postUserId,province,city,country,postLongitude,postLatitude,postRange);
    }

    public Observable<BusLineSiteSearchResult> searchLinesByType(String type) {
        return apiService.searchLinesByType(type);
    }

    public Observable<BusLineSiteSearchResult> searchSitesList() {
        return apiService.searchSitesList();
    }

    public Observable<BusBaseResult<Object>> searchParameter(String userId) {
        return apiService.searchParameter(userId);
    }

    public Observable<BusBaseResult<SiteDtosBean>> getSiteDetails(String userId, int siteId, String longitude, String latitude) {
        return apiService.getSiteDetails(userId,siteId,longitude,latitude);
    }

    /**
     * Every identifier here is a String, while getSiteDetails takes siteId as an int; each is
     * forwarded as a query value unchanged.
     */
    public Observable<BusBaseResult<SelectLineDetailsData>> getSelectLineDetails(String userId, String lineId, String siteId, String upDown, String longitude, String latitude) {
        return apiService.getSelectLineDetails(userId,lineId,siteId,upDown,longitude,latitude);
    }

    /**
     * Same arguments as getSiteDetails but a different endpoint.
     */
    public Observable<BusBaseResult<SiteDtosBean>> getGuestSiteDetails(String userId, int siteId, String longitude, String latitude) {
        return apiService.getGuestSiteDetails(userId,siteId,longitude,latitude);
    }

}
