/*
 * Handles a tap on a comic item in the adapter by opening the comic details screen for that comic.
 */
package com.evranix.comic.mvvm.view.activity

import android.os.Bundle
import android.view.View
import app.bootstrap.core.base.ComicAdapterBase
import app.bootstrap.core.navigation.Navigator
import app.ui.binding.LinearRatioImageBinding
import com.evranix.comic.mvvm.model.bean.Comic

class OpenComicClickListener : ComicAdapterBase.OnItemClickListener<LinearRatioImageBinding, Comic> {
    override fun onItemClick(view: View?, binding: LinearRatioImageBinding, data: Comic, position: Int) {
        data.also {
            val bundle = Bundle()
            // Only the comic's id travels in the bundle, under the key "id"; the view, binding and
            // position are ignored.
            bundle.putString("id", it.id)
            Navigator.navigate(ComicDetailsActivity::class.java, bundle)
        }
    }
}
