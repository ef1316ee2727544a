/*
 * Declares the home-screen endpoints: free books, recommendations, banners, recommendation lists
 * and categories. Paged calls take page and limit as form fields, and the plat argument is sent as
 * an int form field.
 */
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
import io.reactivex.Observable;

public interface HomeApi {

    /**
     * Returns a Page bean for the requested page and limit.
     */
    @FormUrlEncoded
    @POST("free/book")
    Observable<Bean<Page>> getFreeBooks(@Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("home/recommend")
    Observable<Bean<List<Recommend>>> getHomeRecommend(@Field("plat") int plat);

    /**
     * The id is a String here, while category_detail takes an int id.
     */
    @FormUrlEncoded
    @POST("home/recommend_list")
    Observable<Bean<List<BannerInfo>>> getRecommendList(@Field("id") String id, @Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("home/banner")
    Observable<Bean<List<BannerInfo>>> getBanners(@Field("plat") int plat);

    /**
     * All six parameters are ints, so passing them in the wrong order still compiles. Only their
     * position decides which form field each value fills.
     */
    @FormUrlEncoded
    @POST("comic/category_detail")
    Observable<Bean<Page>> getCategoryDetail(@Field("id") int id, @Field("free") int free, @Field("status") int status
    , @Field("hot") int hot, @Field("page") int page, @Field("limit") int limit);

    @POST("comic/category")
    Observable<Bean<List<Category>>> getCategories();
}
