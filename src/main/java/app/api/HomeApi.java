package app.api;

import com.evranix.comic.mvvm.model.bean.BannerInfo;
import com.evranix.comic.mvvm.model.bean.Category;
import com.evranix.comic.mvvm.model.bean.Page;
import com.evranix.comic.mvvm.model.bean.Recommend;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import u2188.u1d6f.u1fc8;

public interface HomeApi {

    @FormUrlEncoded
    @POST("free/book")
    u1fc8<Bean<Page>> getFreeBooks(@Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("home/recommend")
    u1fc8<Bean<List<Recommend>>> getHomeRecommend(@Field("plat") int plat);

    /**
     * id is a String here, while getCategoryDetail takes an int id.
     */
    @FormUrlEncoded
    @POST("home/recommend_list")
    u1fc8<Bean<List<BannerInfo>>> getRecommendList(@Field("id") String id, @Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("home/banner")
    u1fc8<Bean<List<BannerInfo>>> getBanners(@Field("plat") int plat);

    @FormUrlEncoded
    @POST("comic/category_detail")
    u1fc8<Bean<Page>> getCategoryDetail(@Field("id") int id, @Field("free") int free, @Field("status") int status
    , @Field("hot") int hot, @Field("page") int page, @Field("limit") int limit);

    @POST("comic/category")
    u1fc8<Bean<List<Category>>> getCategories();
}
