/*
 * Subclasses Gson's TypeToken so the generic list of BannerInfo survives erasure when cached JSON
 * is read.
 */
package com.evranix.comic.mvvm.view.activity;

import com.google.gson.reflect.TypeToken;
import com.evranix.comic.mvvm.model.bean.BannerInfo;

import java.util.List;

public final class RecommendListTypeToken extends TypeToken<List<? extends BannerInfo>> {
}
