/*
 * Describes the app server's HTTP endpoints as a Retrofit interface, where each method maps to a
 * relative path that is resolved against the base URL of the Retrofit instance that creates it.
 * Every call returns an RxJava Observable of a response bean, and the request is only sent when
 * something subscribes. Parameters travel as URL query strings even on POST endpoints, so nothing
 * is sent in the body except the JSON object of the ad request.
 */
package com.cyberia.test.api;

import com.google.gson.JsonObject;
import com.cyberia.test.ui.bean.AdSlotBean;
import com.cyberia.test.ui.bean.AuthorBean;
import com.cyberia.test.ui.bean.AuthorPortrysBean;
import com.cyberia.test.ui.bean.CollectBean;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.DefaultListBean;
import com.cyberia.test.ui.bean.FamousAuthorBean;
import com.cyberia.test.ui.bean.PoetryBean;
import com.cyberia.test.ui.bean.RecordBean;
import com.cyberia.test.ui.bean.TagPoetryBean;
import com.cyberia.test.ui.bean.TestBean;
import com.cyberia.test.ui.bean.UserBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    //登陆验证用户名
    @POST("login")
    Observable<UserBean> login(@Query("username")String phone, @Query("vCode")String code);
   //发送短信验证码
    @GET("send/sms")
    Observable<DefaultBean> getCode(@Query("phonenumber")String number);
    //登陆验证手机号
    @POST("findUserByPhone")
    Observable<UserBean> autoLogin(@Query("u_phone")String number);
    //获取测试题
    @POST("findTestByTestLevel")
    Observable<TestBean> getTest(@Query("testlevel")String level);
    //提交答案获取分数
    @POST("countUserMark")
    Observable<DefaultBean> getGrade(@Query("list")List<String> list, @Query("testlevel")String level, @Query("u_phone")String phone);
    //设置用户等级
    @POST("setUserLevel")
    Observable<DefaultBean> setLevel(@Query("userlevel")String level, @Query("u_phone")String phone);
    //上传图片
    @POST("profiles")
    Observable<DefaultBean> upload(@Query("u_phone")String phone, @Query("profile_path")String path);
   //更新用户名
    @GET("changeUsername")
    Observable<DefaultBean> changeUsername(@Query("phone")String phone, @Query("username")String name);
   //获取诗词的tag
    @GET("findTagByType")
    Observable<TagPoetryBean> getTagPoetry(@Query("type")String type);
   //根据tag获取诗词
    @GET("findGushiByPush")
    Observable<PoetryBean> getPoetryByType(@Query("type")String type);
   //按作者获取诗词
    @GET("findGushiByAuthor")
    Observable<AuthorPortrysBean> getPoetryByAuthor(@Query("author")String author);
   //获取每日一句
    @GET("findWordById")
    Observable<DefaultBean> everyPoetry();
   //诗词详情
    @GET("findProtryById")
    Observable<PoetryBean> getPoetry(@Query("id")int id);
   //获取诗词收藏记录
    @GET("findCollectByUserphoneAndPid")
    Observable<DefaultBean> getCollectResult(@Query("userphone")String number, @Query("protryid")String id);
    //添加收藏
    @GET("addUserCollect")
    Observable<DefaultBean> addCollect(@QueryMap HashMap<String,String> map);
    //取消收藏
    @GET("deleteCollectByphoneAndID")
    Observable<DefaultBean> removeCollect(@Query("cid")String id);
    //获取收藏列表
    @GET("findUseCollectByPhone")
    Observable<CollectBean> getCollect(@Query("userphone")String number);
    //添加历史记录
    @GET("addUserHistory")
    Observable<DefaultBean> addRecord(@QueryMap HashMap<String,String> map);
    //获取历史列表
    @GET("findHistoryByUserphone")
    Observable<RecordBean> getRecord(@Query("userphone")String number);
   //获取类别列表
    @GET("findGushiAllType")
    Observable<DefaultListBean> getTypeList();
   //搜索诗词
    @GET("query")
    Observable<AuthorPortrysBean> getPoetryBySearch(@Query("question")String q);
   //翻译接口
    @GET("translate")
    Observable<DefaultBean> getTranslate(@Query("extitle")String title);


   //获取诗人列表
    @GET("findAuthorByDynasty")
    Observable<DefaultListBean> getAuthorByDynasty(@Query("dynasty")String dynasty);
   //名人简介
    @GET("findAuthorMsg")
    Observable<AuthorBean> getAuthor(@Query("authorname")String name);
   //搜索诗人
    @GET("queryauthor")
    Observable<AuthorBean> getAuthorBySearch(@Query("authorname")String name);
  //获取朝代列表
    @GET("findGushiByDynastyGroup")
    Observable<DefaultListBean> getDynasty();
   //获取作者朝代
    @GET("findDynastyByAuthor")
    Observable<DefaultBean> getDynastyByAuthor(@Query("author")String author);
   //名人堂
    @GET("findHomeByDynasty")
    Observable<FamousAuthorBean> getAuthorByFamous(@Query("dynasty")String name);
   //添加设备信息
    @POST("addDevice")
    Observable<DefaultBean> addDevice(@QueryMap HashMap<String,String> map);
   //广告接口
    @POST("media_ad")
    Observable<AdSlotBean> requestAd(@Body JsonObject request);



}
