/*
 * Declares the bus back end's HTTP calls for Retrofit, each sent as a POST and returned as an
 * RxJava 1 Observable of the decoded response. Most take their arguments as query parameters
 * despite being POSTs; a few carry a prebuilt RequestBody or MultipartBody, and those with @Url
 * get their whole path from the caller. One interface serves both the bus host and the upload
 * host, depending on which client's Retrofit created the proxy. Responses are decoded by that
 * client's Gson converter, so numeric fields follow its empty-or-"null"-to-zero rule.
 */
package api.zenlanex;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.raltarex.commonsdk.entity.zenlanex.BusBaseResult;
import com.raltarex.commonsdk.entity.zenlanex.BusCommentListBean;
import com.raltarex.commonsdk.entity.zenlanex.BusCommentsTypeBean;
import com.raltarex.commonsdk.entity.zenlanex.BusHomeRealTimeBean;
import com.raltarex.commonsdk.entity.zenlanex.BusLineSiteSearchResult;
import com.raltarex.commonsdk.entity.zenlanex.BusMoreGuestBean;
import com.raltarex.commonsdk.entity.zenlanex.FeedbackIssue;
import com.raltarex.commonsdk.entity.zenlanex.FeedbackIssueType;
import com.raltarex.commonsdk.entity.zenlanex.FeedbackRecord;
import com.raltarex.commonsdk.entity.zenlanex.LinePointMapBean;
import com.raltarex.commonsdk.entity.zenlanex.SelectLineCarsBean;
import com.raltarex.commonsdk.entity.zenlanex.SelectLineDetailsData;
import com.raltarex.commonsdk.entity.zenlanex.SiteDtosBean;

import java.util.List;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface BusApiService {

    /**
     * 路线模糊搜索
     */
    @POST("/mcrealbus/travelApp/busLineSite/searchList")
    Observable<BusLineSiteSearchResult> searchBusLines(@Query("userId") String userId,
                                                            @Query("keyword") String keyword,
                                                            @Query("longitude") String longitude,
                                                            @Query("latitude") String latitude);

    /**
     * 按线路类型查询线路
     */
    @POST("/mcrealbus/travelApp/mcBusLineSite/searchList4Line")
    Observable<BusLineSiteSearchResult> searchLinesByType(@Query("lineType") String lineType);

    /**
     * 站点列表
     */
    @POST("/mcrealbus/travelApp/mcBusLineSite/searchList4Site")
    Observable<BusLineSiteSearchResult> searchSitesList();

    /**
     * 首页实时班车搜索
     */
    @POST("/mcrealbus/travelApp/homePage/searchHomeAddGuestList")
    Observable<BusBaseResult<BusHomeRealTimeBean>> searchHomeGuests(@Query("userId") String userId,
                                                              @Query("province") String province,
                                                              @Query("city") String city,
                                                              @Query("country") String country,
                                                              @Query("longitude") String longitude,
                                                              @Query("latitude") String latitude,
                                                              @Query("range") String range);

    /**
     * 线路详情
     */
    @POST("/mcrealbus/travelApp/busLineSite/selectLineDetails")
    Observable<BusBaseResult<SelectLineDetailsData>> getSelectLineDetails(@Query("userId") String userId,
                                                                          @Query("lineId") String lineId,
                                                                          @Query("siteId") String siteId,
                                                                          @Query("upDown") String upDown,
                                                                          @Query("longitude") String longitude,
                                                                          @Query("latitude") String latitude);


    /**
     * 站点详情
     */
    @POST("/mcrealbus/travelApp/busLineSite/selectSiteDetails")
    Observable<BusBaseResult<SiteDtosBean>> getSiteDetails(@Query("userId") String userId,
                                                           @Query("siteId") int siteId,
                                                           @Query("longitude") String longitude,
                                                           @Query("latitude") String latitude);

    /**
     * 班车站点详情
     */
    @POST("/mcrealbus/travelApp/busLineSite/selectGuestSiteDetails")
    Observable<BusBaseResult<SiteDtosBean>> getGuestSiteDetails(@Query("userId") String userId,
                                                           @Query("siteId") int siteId,
                                                           @Query("longitude") String longitude,
                                                           @Query("latitude") String latitude);


    /**
     * 查询路线坐标列表
     */
    @POST("/mcrealbus/travelApp/busLineSite/linePoint")
    Observable<BusBaseResult<LinePointMapBean>> getLinePoints(@Query("lineId") int lineId,
                                                              @Query("upDown") int upDown);

    /**
     * 更多车次
     */
    @POST("/mcrealbus/travelApp/busLineSite/moreGuestLine")
    Observable<BusBaseResult<List<BusMoreGuestBean>>> getMoreGuestLines(@Query("province") String province,
                                                                        @Query("city") String city,
                                                                        @Query("country") String country,
                                                                        @Query("longitude") String longitude,
                                                                        @Query("latitude") String latitude);

    /**
     * 附近站点
     */
    @POST("/mcrealbus/travelApp/busLineSite/nearSites")
    Observable<BusBaseResult<List<SiteDtosBean>>> getNearSites(@Query("range")String range,
                                                               @Query("userId") String userId,
                                                               @Query("province") String province,
                                                               @Query("city") String city,
                                                               @Query("country") String country,
                                                               @Query("longitude") String longitude,
                                                               @Query("latitude") String latitude);

    /**
     * 实时车辆查询
     */
    @POST
    Observable<BusBaseResult<List<SelectLineCarsBean>>> selectLineCars(@Url String url,
                                                                       @Body RequestBody data);
    /**
     * 新增评论
     */
    @POST
    Observable<BusBaseResult<BusCommentListBean>> addComment(@Url String url, @Body RequestBody data);

    /**
     * 查询评论类型清单
     */
    @POST("/mcrealbus/travelApp/busComments/commentsTypeList")
    Observable<BusBaseResult<List<BusCommentsTypeBean>>> getCommentsTypes(@Query("userId") String userId);

    /**
     * 上传文件
     */
    @POST("/mcrealbus/file/fileUpload/upload")
    Observable<Object> uploadFile(@Body MultipartBody data);

    /**
     * 新增举报
     */
    @POST
    Observable<BusBaseResult<Object>> addReportInfo(@Url String url, @Body RequestBody data);

    /**
     * 反馈列表
     */
    @POST("/mcrealbus/travelApp/feedBack/list")
    Observable<BusBaseResult<List<FeedbackRecord>>> getFeedbackList(@Body RequestBody data);

    /**
     * 新增反馈
     */
    @POST("/mcrealbus/travelApp/feedBack/add")
    Observable<BusBaseResult<Boolean>> addFeedback(@Body RequestBody data);


    /**
     * 反馈问题类型信息
     */
    @POST("/mcrealbus/travelApp/feedBack/issue/type")
    Observable<BusBaseResult<List<FeedbackIssueType>>> getFeedbackIssueTypes();

    /**
     * 反馈问题信息
     */
    @POST("/mcrealbus/travelApp/feedBack/issue/{typeId}")
    Observable<BusBaseResult<List<FeedbackIssue>>> getFeedbackIssues(@Path("typeId")int typeId);

    /**
     * 配置接口
     */
    @POST("/mcrealbus/travelApp/parameter/searchParameter")
    Observable<BusBaseResult<Object>> searchParameter(@Query("userId") String userId);

}
