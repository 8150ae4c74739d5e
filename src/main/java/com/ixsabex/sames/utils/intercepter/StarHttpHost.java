/*
 * Declares the app's HTTP API as a Retrofit interface and holds one proxy for it built by
 * GolemonHttp. Each method maps to a relative path resolved against that client's base URL. @Query
 * values become query parameters, @Path values fill the braces in the path, and @Body objects are
 * serialized by the client's converter. Every call returns an RxJava Observable of HttpResponse
 * wrapping the typed data.
 */
package com.ixsabex.sames.utils.intercepter;

import com.ixsabex.sames.data.bean.ArticleCompilationInfo;
import com.ixsabex.sames.data.bean.DynamicDetailInfo;
import com.ixsabex.sames.data.bean.DynamicTopicInfo;
import com.ixsabex.sames.data.bean.LabelTemplateBean;
import com.ixsabex.sames.data.bean.UserDetailInfo;
import com.ixsabex.sames.data.request.ArticleCollectRequest;
import com.ixsabex.sames.data.request.ArticlePublishRequest;
import com.ixsabex.sames.data.request.BlackUserRequest;
import com.ixsabex.sames.data.request.CommentReplyRequest;
import com.ixsabex.sames.data.request.CommentSaveRequest;
import com.ixsabex.sames.data.request.CompilationCreateRequest;
import com.ixsabex.sames.data.request.FavoriteStatusRequest;
import com.ixsabex.sames.data.request.FeedbackRequest;
import com.ixsabex.sames.data.request.FriendsStatusRequest;
import com.ixsabex.sames.data.request.LikeOperatingRequest;
import com.ixsabex.sames.data.request.LoginOneKeyRequest;
import com.ixsabex.sames.data.request.LoginPhoneRequest;
import com.ixsabex.sames.data.request.LoginRegisterRequest;
import com.ixsabex.sames.data.request.MsgRecordSaveRequest;
import com.ixsabex.sames.data.request.OrderCreateRequest;
import com.ixsabex.sames.data.request.PublishDynamicRequest;
import com.ixsabex.sames.data.request.ReportRequest;
import com.ixsabex.sames.data.request.SendCodeRequest;
import com.ixsabex.sames.data.request.TopicCreateRequest;
import com.ixsabex.sames.data.request.UserInfoModifyRequest;
import com.ixsabex.sames.data.response.ArticleDataResponse;
import com.ixsabex.sames.data.response.BaseResponse;
import com.ixsabex.sames.data.response.CommentListResponse;
import com.ixsabex.sames.data.response.DynamicDataResponse;
import com.ixsabex.sames.data.response.FriendFindResponse;
import com.ixsabex.sames.data.response.FriendsListResponse;
import com.ixsabex.sames.data.response.HttpResponse;
import com.ixsabex.sames.data.response.LikeMeListResponse;
import com.ixsabex.sames.data.response.LoginRegisterResponse;
import com.ixsabex.sames.data.response.LoginResponse;
import com.ixsabex.sames.data.response.LookMeListResponse;
import com.ixsabex.sames.data.response.MyArticleCenterResponse;
import com.ixsabex.sames.data.response.MyLikeListResponse;
import com.ixsabex.sames.data.response.OrderCreateResponse;
import com.ixsabex.sames.data.response.OrderProductResponse;
import com.ixsabex.sames.data.response.OrderQueryResponse;
import com.ixsabex.sames.data.response.SameCiryResponse;
import com.ixsabex.sames.data.response.UserDetailResponse;
import com.ixsabex.sames.utils.oss.OssAuchInfoBean;
import com.star.common.network.GolemonHttp;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Callers reach the endpoints through service; this class adds no request logic of its own.
 */
public class StarHttpHost {

    /**
     * Volatile, so a StarHttpHost stored here by one thread is visible to other threads.
     */
    public static volatile StarHttpHost instance;
    public final IGoLemonLoginService service;


    public StarHttpHost() {
        // service is final, so the proxy obtained here from GolemonHttp.getInstance() is the one
        // this object uses for its lifetime.
        service = GolemonHttp.getInstance().httpService(IGoLemonLoginService.class);
    }

    public interface IGoLemonLoginService {
        @GET("user/tag/list")
        Observable<HttpResponse<ArrayList<LabelTemplateBean>>> tagList();

        /**
         * userInfoModify and register post different request types but both return
         * LoginRegisterResponse as data.
         */
        @POST("user/info/modify")
        Observable<HttpResponse<LoginRegisterResponse>> userInfoModify(@Body UserInfoModifyRequest request);

        @POST("user/init")
        Observable<HttpResponse<LoginRegisterResponse>> register(@Body LoginRegisterRequest request);

        /**
         * Raw HttpResponse with no data type declared, as with sendCode, so callers get the
         * envelope without a typed payload.
         */
        @POST("user/favorite/create")
        Observable<HttpResponse> favoriteUser(@Body FavoriteStatusRequest request);

        /**
         * Example: circleList(1, 20, 2) requests circle/list?pageIndex=1&pageSize=20&tab=2; the
         * Java parameter named tag is sent as tab.
         */
        @GET("circle/list")
        Observable<HttpResponse<ArrayList<DynamicDataResponse>>> circleList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("tab") int tag);

        /**
         * Same path as circleList plus topicId, e.g. topicId 7 appends &topicId=7.
         */
        @GET("circle/list")
        Observable<HttpResponse<ArrayList<DynamicDataResponse>>> circleTopicList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("tab") int tag, @Query("topicId") long topicId);

        @GET("circle/detail/{circleId}")
        Observable<HttpResponse<DynamicDataResponse>> dynamicDetail(@Path("circleId") long circleId);

        /**
         * commentList pages the comments of one circle, and commentReplyList pages the replies
         * under one commentId.
         */
        @GET("comment/circle/list")
        Observable<HttpResponse<ArrayList<CommentListResponse>>> commentList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("circleId") long circleId);

        @GET("comment/circle/reply/list")
        Observable<HttpResponse<ArrayList<CommentListResponse>>> commentReplyList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("commentId") long commentId);

        /**
         * userDetail and otherUserDetail share user/detail; only the second sends queryUserId,
         * since a primitive long can't be left out.
         */
        @GET("user/detail")
        Observable<HttpResponse<UserDetailResponse>> userDetail();

        @GET("user/detail")
        Observable<HttpResponse<UserDetailResponse>> otherUserDetail(@Query("queryUserId") long queryUserId);

        @POST("user/verification/code/send")
        Observable<HttpResponse> sendCode(@Body SendCodeRequest request);

        /**
         * phoneLogin and oneKeyLogin both yield LoginResponse from different request bodies and
         * paths.
         */
        @POST("user/verification/code/login")
        Observable<HttpResponse<LoginResponse>> phoneLogin(@Body LoginPhoneRequest request);

        @POST("user/onekey/login")
        Observable<HttpResponse<LoginResponse>> oneKeyLogin(@Body LoginOneKeyRequest request);

        /**
         * Unlike circle/list, user/circle/list returns DynamicDetailInfo items, not
         * DynamicDataResponse.
         */
        @GET("user/circle/list")
        Observable<HttpResponse<ArrayList<DynamicDetailInfo>>> userCircleList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("queryUserId") long queryUserId);

        @POST("circle/publish")
        Observable<HttpResponse<BaseResponse>> publishDynamic(@Body PublishDynamicRequest request);

        @POST("like/oper")
        Observable<HttpResponse<BaseResponse>> likeOperating(@Body LikeOperatingRequest request);

        /**
         * commentSave and commentReply each return a single CommentListResponse rather than a
         * list.
         */
        @POST("comment/circle/save")
        Observable<HttpResponse<CommentListResponse>> commentSave(@Body CommentSaveRequest request);

        @POST("comment/circle/reply")
        Observable<HttpResponse<CommentListResponse>> commentReply(@Body CommentReplyRequest request);

        /**
         * Four overloads call user/friend/find with each combination of the sex and vipLevel
         * filters, including neither. Int parameters are always sent, so leaving out a filter
         * needs its own method.
         */
        @GET("user/friend/find")
        Observable<HttpResponse<List<FriendFindResponse>>> friendFindSex(@Query("sex") int sex);

        @GET("user/friend/find")
        Observable<HttpResponse<List<FriendFindResponse>>> friendFindVip(@Query("vipLevel") int vipLevel);

        @GET("user/friend/find")
        Observable<HttpResponse<List<FriendFindResponse>>> friendFind();

        @GET("user/friend/find")
        Observable<HttpResponse<List<FriendFindResponse>>> friendFind(@Query("sex") int sex, @Query("vipLevel") int vipLevel);

        @POST("user/defriend/save")
        Observable<HttpResponse<BaseResponse>> blackUser(@Body BlackUserRequest request);

        /**
         * Retrofit sends the path exactly as written, including the capital L in List.
         */
        @GET("user/defriend/List")
        Observable<HttpResponse<ArrayList<UserDetailInfo>>> blackUserList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

        /**
         * msgRecordSave, articleCollect, report and feedback each post a request body and get a
         * BaseResponse back.
         */
        @POST("msg/record/save")
        Observable<HttpResponse<BaseResponse>> msgRecordSave(@Body MsgRecordSaveRequest request);

        @POST("article/collect")
        Observable<HttpResponse<BaseResponse>> articleCollect(@Body ArticleCollectRequest request);

        /**
         * imId is a String, so Retrofit drops a null imId from the URL rather than sending it.
         */
        @GET("user/info/im")
        Observable<HttpResponse<UserDetailResponse>> imUserDetail(@Query("imId") String imId);

        @POST("user/report")
        Observable<HttpResponse<BaseResponse>> report(@Body ReportRequest request);

        /**
         * The four user/friend/city methods mirror the friend/find overloads. All send pageIndex,
         * pageSize, city, longitude and latitude, then add sex, vipLevel, both or neither.
         * Coordinates travel as strings, and a null city, longitude or latitude is left out of the
         * query.
         */
        @GET("user/friend/city")
        Observable<HttpResponse<ArrayList<SameCiryResponse>>> sameCitySex(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("city") String city, @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("sex") int sex);

        @GET("user/friend/city")
        Observable<HttpResponse<ArrayList<SameCiryResponse>>> sameCityVip(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("city") String city, @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("vipLevel") int vipLevel);

        @GET("user/friend/city")
        Observable<HttpResponse<ArrayList<SameCiryResponse>>> sameCity(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("city") String city, @Query("longitude") String longitude, @Query("latitude") String latitude);

        @GET("user/friend/city")
        Observable<HttpResponse<ArrayList<SameCiryResponse>>> sameCity(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("city") String city, @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("sex") int sex, @Query("vipLevel") int vipLevel);

        /**
         * cancellationUser and logout are POSTs without parameters; Retrofit sends them with an
         * empty body.
         */
        @POST("user/cancellation")
        Observable<HttpResponse<BaseResponse>> cancellationUser();

        @POST("user/logout")
        Observable<HttpResponse<BaseResponse>> logout();

        @POST("user/feedback")
        Observable<HttpResponse<BaseResponse>> feedback(@Body FeedbackRequest request);

        /**
         * The type goes into the path, e.g. type 1 gives order/product/show/1.
         */
        @GET("order/product/show/{type}")
        Observable<HttpResponse<List<OrderProductResponse>>> orderProduct(@Path("type") int type);

        /**
         * orderCreate and orderAliCreate post the same OrderCreateRequest to different paths and
         * return the same OrderCreateResponse.
         */
        @POST("order/wx/create")
        Observable<HttpResponse<OrderCreateResponse>> orderCreate(@Body OrderCreateRequest request);

        @POST("order/ali/create")
        Observable<HttpResponse<OrderCreateResponse>> orderAliCreate(@Body OrderCreateRequest request);

        /**
         * orderNo is URL-encoded as a query value.
         */
        @GET("order/query")
        Observable<HttpResponse<OrderQueryResponse>> orderQuery(@Query("orderNo") String orderNo);

        @GET("article/list/index")
        Observable<HttpResponse<ArrayList<ArticleDataResponse>>> articleList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

        /**
         * articleDetail, compilationDetail and compilationArticleList take int ids, while circle
         * ids elsewhere are long.
         */
        @GET("article/detail/{articleId}")
        Observable<HttpResponse<ArticleDataResponse>> articleDetail(@Path("articleId") int articleId);

        @GET("article/compilation/list")
        Observable<HttpResponse<ArrayList<ArticleCompilationInfo>>> articleCompilationList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

        /**
         * Has no paging parameters, unlike articleCompilationList.
         */
        @GET("article/compilation/list/my")
        Observable<HttpResponse<ArrayList<ArticleCompilationInfo>>> myCompilationList();

        @GET("article/compilation/detail/{compilationId}")
        Observable<HttpResponse<ArticleCompilationInfo>> compilationDetail(@Path("compilationId") int compilationId);

        @GET("article/list/compilation/{compilationId}")
        Observable<HttpResponse<ArrayList<ArticleDataResponse>>> compilationArticleList(@Path("compilationId") int compilationId);

        @POST("article/compilation/create")
        Observable<HttpResponse<BaseResponse>> compilationCreate(@Body CompilationCreateRequest request);

        /**
         * Returns a bare Integer as data rather than a response object.
         */
        @POST("article/publish")
        Observable<HttpResponse<Integer>> articlePublish(@Body ArticlePublishRequest request);

        @GET("article/cennter/my")
        Observable<HttpResponse<MyArticleCenterResponse>> myArticleCenter();

        /**
         * Both personal article lists page with pageIndex and pageSize and return
         * ArticleDataResponse items, like articleList.
         */
        @GET("article/collect/list/my")
        Observable<HttpResponse<ArrayList<ArticleDataResponse>>> myCollectionRead(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

        @GET("article/read/list/my")
        Observable<HttpResponse<ArrayList<ArticleDataResponse>>> myRecentlyRead(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

        /**
         * tagList and topicList take no parameters and return whole lists, not pages.
         */
        @GET("topic/list")
        Observable<HttpResponse<List<DynamicTopicInfo>>> topicList();

        @POST("topic/create")
        Observable<HttpResponse<BaseResponse>> createTopic(@Body TopicCreateRequest request);

        /**
         * Sends path as a query value, which Retrofit URL-encodes, and returns OssAuchInfoBean as
         * data.
         */
        @GET("oss/token")
        Observable<HttpResponse<OssAuchInfoBean>> getAliOssSign(@Query("path") String path);

        @POST("user/friend/save")
        Observable<HttpResponse<BaseResponse>> friendSave(@Body FriendsStatusRequest request);

        /**
         * The four user lists below take a queryUserId plus paging, and each returns its own
         * response wrapper rather than a plain list.
         */
        @GET("user/friend/list")
        Observable<HttpResponse<FriendsListResponse>> friendList(@Query("pageIndex") int pageIndex,@Query("pageSize") int pageSize,@Query("queryUserId") long queryUserId);

        @GET("user/look/list")
        Observable<HttpResponse<LookMeListResponse>> lookMe(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("queryUserId") long queryUserId);

        @GET("user/favorite/list")
        Observable<HttpResponse<MyLikeListResponse>> myLike(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("queryUserId") long queryUserId);

        @GET("user/favorite/fans/list")
        Observable<HttpResponse<LikeMeListResponse>> likeMe(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("queryUserId") long queryUserId);

    }

}
