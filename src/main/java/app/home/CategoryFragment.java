/*
 * Shows a filterable, paged grid of comics. Four tag grids pick a category, two sort keys and a
 * type, and each pick reloads page 1 through the view model's onTouch. The view model answers
 * through onCategories and onComicList, which fill the tag and comic adapters and save the
 * category list and the first page as JSON in shared preferences. initData reads those entries
 * back under the same keys, so saved content shows before the network replies. initView must run
 * before initData, because it creates the view model and adapters that initData wires. The first
 * load comes from the visibility hint or the resume/show path, both guarded by firstLoad, or
 * straight from initData in full-screen mode.
 */
package app.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.evranix.comic.mvvm.model.bean.Category;
import com.evranix.comic.mvvm.model.bean.Comic;
import com.evranix.comic.mvvm.model.bean.Page;
import com.evranix.comic.mvvm.view.activity.ComicDetailsActivity;
import com.evranix.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.bootstrap.core.base.BaseFragment;
import app.bootstrap.core.base.ComicAdapterBase;
import app.bootstrap.core.base.ViewModelProviders;
import app.bootstrap.core.util.JsonUtils;
import app.bootstrap.core.util.LocalCache;
import app.bootstrap.core.navigation.Navigator;
import app.ui.binding.FragmentHomeCategoryBinding;
import app.ui.binding.SimpleItemBinding;
import app.comic.main.mvvm.contract.CategoryCallback;
import app.comic.contract.GestureCallback;
import app.comic.message.click.ComicGridAdapter;
import app.comic.message.click.TagAdapter;
import app.ads.StringUtils;
import app.comic.main.mvvm.viewmodel.CategoryViewModel;
import app.support.common.keys.CacheKeys;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts both as the click listener for the footer and summary views and as the callback that
 * receives the category and comic-page replies.
 */
public final class CategoryFragment extends BaseFragment implements CategoryCallback
{
	/**
	 * Assigned in initView, so it is null before then. Every load goes through its onTouch with
	 * the current filter fields.
	 */
	public GestureCallback viewModel;
	/**
	 * Position i + 1 in tagAdapter1 maps to element i here, because the first tag is the leading
	 * "all" entry.
	 */
	public List<Category> categories;
	public TagAdapter tagAdapter2;
	public TagAdapter tagAdapter4;
	/**
	 * When true, initView hides the header and initData loads at once, while onHiddenChanged does
	 * not load.
	 */
	public boolean fullScreen;
	public TagAdapter tagAdapter3;
	/**
	 * The 1-based page last requested. loadComics resets it to 1, load-more raises it, and a
	 * failed later page lowers it again.
	 */
	public int page;
	public int sortOrder;
	public ComicGridAdapter comicList3Adapter;
	public int categoryId;
	public int sortType;
	public TagAdapter tagAdapter1;
	/**
	 * Tracks whether the ll filter panel is shown; onClick flips it.
	 */
	public boolean filterExpanded;
	public int sortBy;
	public List<Comic> comics;
	/**
	 * Starts true, so the first offset that is not fully collapsed animates cl and tvCheck back to
	 * 0.
	 */
	public boolean appBarCollapsed = true;
	public boolean firstLoad = true;

	@Override
	public void onClick(View v)
	{
		// The second id is the one createBinding requires for tvCheck. A tap on the summary
		// therefore expands the app bar, and the other id toggles the filter panel.
		int id = v.getId();
		if (id != 2131231551)
		{
			if (id == 2131231881)
			{
				((FragmentHomeCategoryBinding) getBinding()).appBar.setExpanded(true);
			}
		}
		else
		{
			// Hides or shows ll, swaps the arrow image and flips the flag together, so the icon
			// always matches the panel state.
			if (this.filterExpanded)
			{
				LinearLayout ll = ((FragmentHomeCategoryBinding) getBinding()).ll;
				ll.setVisibility(View.GONE);
				((FragmentHomeCategoryBinding) getBinding()).image.setImageResource(2131492942);
				this.filterExpanded = false;
			}
			else
			{
				LinearLayout ll2 = ((FragmentHomeCategoryBinding) getBinding()).ll;
				ll2.setVisibility(View.VISIBLE);
				((FragmentHomeCategoryBinding) getBinding()).image.setImageResource(2131492943);
				this.filterExpanded = true;
			}
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);
		// This loads on the first visible hint only, then clears firstLoad. In full-screen mode,
		// initData starts the load instead. A hint before the view exists leaves it to onResume.
		if (this.firstLoad && isVisibleToUser && this.viewModel != null)
		{
			this.viewModel.onRelease();
			loadComics();
			this.firstLoad = false;
		}
	}

	/**
	 * A tab host that adds this fragment and shows or hides it, rather than setting the old pager's
	 * visible hint, has it load the first time it is resumed or shown.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		if (!isHidden())
		{
			// Reuses the show path so that a resume of a visible fragment gets the same one-time
			// load as an unhidden one.
			onHiddenChanged(false);
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden)
	{
		super.onHiddenChanged(hidden);
		// In full-screen mode initData has already started the load, so this path skips it.
		if (this.firstLoad && !hidden && !this.fullScreen)
		{
			this.viewModel.onRelease();
			loadComics();
			this.firstLoad = false;
		}
	}

	/**
	 * This rebuilds the category tags as the leading tag plus every category name (an empty tag for
	 * a null name), then resets the selection to 0. It does nothing when categories is null.
	 */
	public final void updateCategoryTags()
	{
		if (this.categories != null)
		{
			List<String> names = new ArrayList<>();
			String string = getString(2131689508);
			// A null string becomes an empty tag, so the leading tag always exists and category
			// indexes stay offset by exactly one.
			names.add(string != null ? StringUtils.valueOrDefault(string, "") : "");

			List<Category> categories = this.categories;
			for (Category category : categories)
			{
				names.add(StringUtils.valueOrDefault(category.getName(), ""));
			}

			this.tagAdapter1.setData(names);
			// Selecting 0 sets the list back to "all", but categoryId keeps its current value.
			this.tagAdapter1.select(0);
		}
	}

	@Override
	public void initView()
	{
		Context context = getContext();
		if (context == null) return;
		if (!this.fullScreen)
		{
			FrameLayout fl = ((FragmentHomeCategoryBinding) getBinding()).fl;
			fl.setVisibility(View.VISIBLE);
			View view = ((FragmentHomeCategoryBinding) getBinding()).fl;
			// pad the header below the status bar
			int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
			// If the platform has no status_bar_height resource, getIdentifier returns 0 and no
			// top padding is applied.
			view.setPadding(0, identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0, 0, 0);
		}
		else
		{
			FrameLayout fl = ((FragmentHomeCategoryBinding) getBinding()).fl;
			fl.setVisibility(View.GONE);
		}

		// Must be assigned before initData, whose listeners and loads call it.
		this.viewModel = ViewModelProviders.of(this, CategoryViewModel.class);

		this.tagAdapter1 = new TagAdapter(context);
		((FragmentHomeCategoryBinding) getBinding()).rv1.setLayoutManager(new GridLayoutManager(getContext(), 6));
		RecyclerView rv1 = ((FragmentHomeCategoryBinding) getBinding()).rv1;
		rv1.setAdapter(this.tagAdapter1);
		RecyclerView rv1b = ((FragmentHomeCategoryBinding) getBinding()).rv1;
		rv1b.setNestedScrollingEnabled(false);
		RecyclerView rv1c = ((FragmentHomeCategoryBinding) getBinding()).rv1;
		rv1c.setItemAnimator(null);
		List<String> tags = new ArrayList<>();
		String string = getString(2131689508);
		tags.add(string != null ? StringUtils.valueOrDefault(string, "") : "");
		this.tagAdapter1.setData(tags);
		this.tagAdapter1.select(0);

		this.tagAdapter2 = new TagAdapter(context);
		((FragmentHomeCategoryBinding) getBinding()).rv2.setLayoutManager(new GridLayoutManager(context, 6));
		RecyclerView rv2 = ((FragmentHomeCategoryBinding) getBinding()).rv2;
		rv2.setAdapter(this.tagAdapter2);
		RecyclerView rv2b = ((FragmentHomeCategoryBinding) getBinding()).rv2;
		rv2b.setNestedScrollingEnabled(false);
		RecyclerView rv2c = ((FragmentHomeCategoryBinding) getBinding()).rv2;
		rv2c.setItemAnimator(null);
		List<String> tags2 = new ArrayList<>();
		String string1 = getString(2131689508);
		tags2.add(string1 != null ? StringUtils.valueOrDefault(string1, "") : "");
		String string2 = getString(2131689622);
		tags2.add(string2 != null ? StringUtils.valueOrDefault(string2, "") : "");
		String string3 = getString(2131689817);
		tags2.add(string3 != null ? StringUtils.valueOrDefault(string3, "") : "");
		this.tagAdapter2.setData(tags2);
		// Positions here map to sortBy in initData: 0 to 0, 1 to 2, 2 to 3.
		this.tagAdapter2.select(0);

		this.tagAdapter3 = new TagAdapter(context);
		((FragmentHomeCategoryBinding) getBinding()).rv3.setLayoutManager(new GridLayoutManager(getContext(), 6));
		RecyclerView rv3 = ((FragmentHomeCategoryBinding) getBinding()).rv3;
		rv3.setAdapter(this.tagAdapter3);
		RecyclerView rv3b = ((FragmentHomeCategoryBinding) getBinding()).rv3;
		rv3b.setNestedScrollingEnabled(false);
		RecyclerView rv3c = ((FragmentHomeCategoryBinding) getBinding()).rv3;
		rv3c.setItemAnimator(null);
		List<String> tags3 = new ArrayList<>();
		String string4 = getString(2131689508);
		tags3.add(string4 != null ? StringUtils.valueOrDefault(string4, "") : "");
		String string5 = getString(2131689718);
		tags3.add(string5 != null ? StringUtils.valueOrDefault(string5, "") : "");
		String string6 = getString(2131689613);
		tags3.add(string6 != null ? StringUtils.valueOrDefault(string6, "") : "");
		this.tagAdapter3.setData(tags3);
		// Positions here map to sortOrder in initData: 0 to 0, 1 to 2, 2 to 1.
		this.tagAdapter3.select(0);

		this.tagAdapter4 = new TagAdapter(context);
		((FragmentHomeCategoryBinding) getBinding()).rv4.setLayoutManager(new GridLayoutManager(getContext(), 6));
		RecyclerView rv4 = ((FragmentHomeCategoryBinding) getBinding()).rv4;
		rv4.setAdapter(this.tagAdapter4);
		RecyclerView rv4b = ((FragmentHomeCategoryBinding) getBinding()).rv4;
		rv4b.setNestedScrollingEnabled(false);
		RecyclerView rv4c = ((FragmentHomeCategoryBinding) getBinding()).rv4;
		rv4c.setItemAnimator(null);
		List<String> tags4 = new ArrayList<>();
		String string7 = getString(2131689796);
		tags4.add(string7 != null ? StringUtils.valueOrDefault(string7, "") : "");
		String string8 = getString(2131689639);
		tags4.add(string8 != null ? StringUtils.valueOrDefault(string8, "") : "");
		this.tagAdapter4.setData(tags4);
		// Positions here map to sortType in initData: 0 to 2, 1 to 1.
		this.tagAdapter4.select(0);

		// Called only after all four adapters exist, because it reads each one's selection.
		updateSummaryText();

		this.comicList3Adapter = new ComicGridAdapter(context);
		((FragmentHomeCategoryBinding) getBinding()).rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
		RecyclerView rv = ((FragmentHomeCategoryBinding) getBinding()).rv;
		rv.setAdapter(this.comicList3Adapter);
		RecyclerView rv2d = ((FragmentHomeCategoryBinding) getBinding()).rv;
		rv2d.setItemAnimator(null);
		// These defaults match position 0 selected in every tag list; for example, sortType 2
		// matches tagAdapter4 position 0.
		this.categoryId = 0;
		this.sortBy = 0;
		this.sortOrder = 0;
		this.sortType = 2;
		this.page = 1;
	}

	/**
	 * Joins the selected tags with two spaces and skips lists whose selection is 0. tagAdapter4's
	 * tag is always appended.
	 */
	public final void updateSummaryText()
	{
		StringBuilder sb = new StringBuilder();
		TagAdapter tagAdapter = this.tagAdapter1;
		int selected = tagAdapter.selected;
		if (selected != 0)
		{
			// For example, category tag "A", sort tag "B" and type tag "C", with tagAdapter3 at 0,
			// give "A  B  C".
			sb.append((String) tagAdapter.tags.get(selected));
		}
		TagAdapter tagAdapter2 = this.tagAdapter2;
		if (tagAdapter2.selected != 0)
		{
			if (!Intrinsics.areEqual(sb.toString(), ""))
			{
				sb.append("  ");
			}
			sb.append((String) tagAdapter2.tags.get(tagAdapter2.selected));
		}
		TagAdapter tagAdapter3 = this.tagAdapter3;
		if (tagAdapter3.selected != 0)
		{
			if (!Intrinsics.areEqual(sb.toString(), ""))
			{
				sb.append("  ");
			}
			sb.append((String) tagAdapter3.tags.get(tagAdapter3.selected));
		}
		// The separator is added only when something precedes it, so no leading spaces appear when
		// the first three lists are all at 0.
		if (!Intrinsics.areEqual(sb.toString(), ""))
		{
			sb.append("  ");
		}
		TagAdapter tagAdapter4 = this.tagAdapter4;
		StringBuilder summary = sb.append((String) tagAdapter4.tags.get(tagAdapter4.selected));
		((FragmentHomeCategoryBinding) getBinding()).tvCheck.setText(summary.toString());
	}

	@Override
	public void onCategories(Bean<List<Category>> bean)
	{
		// Any other code, or null data, leaves the current tags and the cache untouched.
		if (bean.getCode() == 200 && bean.getData() != null)
		{
			this.categories = bean.getData();
			updateCategoryTags();

			Context context = getContext();
			if (context != null)
			{
				// The same key names both the preferences file and the entry, and initData
				// rebuilds it the same way to read the list back.
				String key = CacheKeys.buildKey(CategoryFragment.class, new StringBuilder(), "category");
				String json = JsonUtils.toJson(this.categories);
				if (json != null)
				{
					SharedPreferences.Editor editor = context.getSharedPreferences(key, 0).edit();
					editor.putString(key, json);
					// apply writes asynchronously, so a crash right after may lose this copy.
					editor.apply();
				}
			}
		}
	}

	@Override
	public void onComicList(Bean<Page> bean)
	{
		if (bean.getCode() == 200 && bean.getData() != null)
		{
			Page page = bean.getData();
			Collection list = page.getList();
			// An empty or null page changes nothing and keeps page as it is, even if it was raised
			// by load-more.
			if (list != null && !list.isEmpty())
			{
				Page page2 = bean.getData();
				List<Comic> comics = page2.getList();
				this.comics = comics;
				// Only the first page replaces the adapter data and is cached; later pages are
				// appended and not saved.
				if (this.page == 1)
				{
					if (comics != null)
					{
						this.comicList3Adapter.setData(comics);
					}
					Context context = getContext();
					if (context != null)
					{
						String key = CacheKeys.buildKey(CategoryFragment.class, new StringBuilder(), "comicList");
						String json = JsonUtils.toJson(this.comics);
						if (json != null)
						{
							SharedPreferences.Editor editor = context.getSharedPreferences(key, 0).edit();
							editor.putString(key, json);
							editor.apply();
						}
					}
				}
				else if (comics != null)
				{
					this.comicList3Adapter.addData(comics);
				}
			}
		}
		else if (bean.getCode() != 200 && this.page > 1)
		{
			// A later page that failed is asked for again by the next load-more.
			this.page--;
		}
	}

	@Override
	public void initData()
	{
		// In full-screen mode the visibility paths never load, so the first request starts here.
		if (this.fullScreen)
		{
			this.viewModel.onRelease();
			loadComics();
		}

		this.tagAdapter1.onItemClickListener = new ComicAdapterBase.OnItemClickListener()
		{
			@Override
			public void onItemClick(View itemView, Object binding, Object data, int position)
			{
				SimpleItemBinding mBinding = (SimpleItemBinding) binding;
				String _data = (String) data;
				tagAdapter1.select(position);
				updateSummaryText();
				int id;
				if (position == 0)
				{
					id = 0;
				}
				else
				{
					// A category index is position minus one. Clicking the third tag, for example,
					// uses categories.get(1).
					id = categories.get(position - 1).getId();
				}
				categoryId = id;
				loadComics();
			}
		};

		this.tagAdapter2.onItemClickListener = new ComicAdapterBase.OnItemClickListener()
		{
			@Override
			public void onItemClick(View itemView, Object binding, Object data, int position)
			{
				SimpleItemBinding mBinding = (SimpleItemBinding) binding;
				String _data = (String) data;
				tagAdapter2.select(position);
				updateSummaryText();
				// Positions above 2 keep the previous sortBy, though this list only holds three
				// tags.
				if (position != 0)
				{
					if (position == 1)
					{
						sortBy = 2;
					}
					if (position == 2)
					{
						sortBy = 3;
					}
				}
				else
				{
					sortBy = 0;
				}
				loadComics();
			}
		};

		this.tagAdapter3.onItemClickListener = new ComicAdapterBase.OnItemClickListener()
		{
			@Override
			public void onItemClick(View itemView, Object binding, Object data, int position)
			{
				SimpleItemBinding mBinding = (SimpleItemBinding) binding;
				String _data = (String) data;
				tagAdapter3.select(position);
				updateSummaryText();
				// Position 1 sets 2 and position 2 sets 1, so the mapping is reversed against
				// tagAdapter2's.
				if (position != 0)
				{
					if (position == 1)
					{
						sortOrder = 2;
					}
					if (position == 2)
					{
						sortOrder = 1;
					}
				}
				else
				{
					sortOrder = 0;
				}
				loadComics();
			}
		};

		this.tagAdapter4.onItemClickListener = new ComicAdapterBase.OnItemClickListener()
		{
			@Override
			public void onItemClick(View itemView, Object binding, Object data, int position)
			{
				SimpleItemBinding mBinding = (SimpleItemBinding) binding;
				String _data = (String) data;
				tagAdapter4.select(position);
				updateSummaryText();
				// Only two tags exist here, so position 1 is the only non-zero case.
				if (position != 0)
				{
					if (position == 1)
					{
						sortType = 1;
					}
				}
				else
				{
					sortType = 2;
				}
				loadComics();
			}
		};

		((FragmentHomeCategoryBinding) getBinding()).appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
		{
			@Override
			public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
			{
				int height = appBarLayout.getHeight();
				ConstraintLayout cl = ((FragmentHomeCategoryBinding) getBinding()).cl;
				// The bar is fully collapsed when its scrolled distance equals the app bar height
				// minus cl's height. For example, with a height of 600 and cl at 200, an offset of
				// -400 slides cl and tvCheck up by their own heights.
				if (height - cl.getHeight() == Math.abs(verticalOffset))
				{
					// The flag keeps each animation from restarting on every offset callback while
					// the state stays the same.
					if (!appBarCollapsed)
					{
						ViewPropertyAnimator animate = ((FragmentHomeCategoryBinding) getBinding()).cl.animate();
						ConstraintLayout cl2 = ((FragmentHomeCategoryBinding) getBinding()).cl;
						animate.translationY(-(float) cl2.getHeight()).start();
						ViewPropertyAnimator animate2 = ((FragmentHomeCategoryBinding) getBinding()).tvCheck.animate();
						TextView tvCheck = ((FragmentHomeCategoryBinding) getBinding()).tvCheck;
						animate2.translationY(-(float) tvCheck.getHeight()).start();
						appBarCollapsed = true;
					}
				}
				else
				{
					if (appBarCollapsed)
					{
						((FragmentHomeCategoryBinding) getBinding()).cl.animate().translationY(0.0F).start();
						((FragmentHomeCategoryBinding) getBinding()).tvCheck.animate().translationY(0.0F).start();
						appBarCollapsed = false;
					}
				}
			}
		});

		((FragmentHomeCategoryBinding) getBinding()).springLayout.setRefreshEnabled(true);
		((FragmentHomeCategoryBinding) getBinding()).springLayout.setLoadMoreEnabled(true);
		((FragmentHomeCategoryBinding) getBinding()).springLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener()
		{
			@Override
			public void onRefresh()
			{
				// A refresh always goes back to page 1 and keeps the current filters.
				loadComics();
			}

			@Override
			public void onLoadMore()
			{
				// Raised before the request so that onComicList appends the reply; a non-200 reply
				// lowers it again. Each page asks for 30 items.
				page++;
				viewModel.onTouch(categoryId, sortBy, sortOrder, sortType, page, 30);
			}
		});

		((FragmentHomeCategoryBinding) getBinding()).footer.setOnClickListener(this);
		((FragmentHomeCategoryBinding) getBinding()).tvCheck.setOnClickListener(this);

		this.comicList3Adapter.onItemClickListener = new ComicAdapterBase.OnItemClickListener()
		{
			@Override
			public void onItemClick(View itemView, Object binding, Object data, int position)
			{
				Comic comic = (Comic) data;

				Bundle bundle = new Bundle();
				// The details screen receives only the comic id under the key "id".
				bundle.putString("id", comic.getId());
				Navigator.open(ComicDetailsActivity.class, bundle);
			}
		};

		Context context = getContext();
		List list;
		if (context != null)
		{
			list = LocalCache.load(context, CacheKeys.buildKey(CategoryFragment.class, new StringBuilder(), "category"), new TypeToken<List<? extends Category>>()
			{
			});
		}
		else
		{
			list = null;
		}
		this.categories = list;
		// With no cached list, updateCategoryTags does nothing and initView's single leading tag
		// remains.
		updateCategoryTags();

		FragmentActivity activity = getActivity();
		List list1;
		if (activity != null)
		{
			list1 = LocalCache.load(activity, CacheKeys.buildKey(CategoryFragment.class, new StringBuilder(), "comicList"), new TypeToken<List<? extends Comic>>()
			{
			});
		}
		else
		{
			list1 = null;
		}
		this.comics = list1;
		// Cached comics are shown only when the list is non-empty, so an empty cache keeps the
		// adapter's current contents.
		if (list1 != null && !list1.isEmpty())
		{
			this.comicList3Adapter.setData(this.comics);
		}
	}

	/**
	 * Every filter change goes through here, which resets paging to 1 with a page size of 30.
	 */
	public final void loadComics()
	{
		this.page = 1;
		this.viewModel.onTouch(this.categoryId, this.sortBy, this.sortOrder, this.sortType, 1, 30);
	}

	@Override
	public ViewBinding createBinding()
	{
		// Inflated with no parent and without attaching; the root is later cast to LinearLayout.
		View view = getLayoutInflater().inflate(2131427443, null, false);
		// id always holds the view currently being looked up, so the exception below names the
		// first required view that is missing.
		int id = 2131230734;
		AppBarLayout appBar = (AppBarLayout) view.findViewById(2131230734);
		if (appBar != null)
		{
			id = 2131230858;
			ConstraintLayout cl = (ConstraintLayout) view.findViewById(2131230858);
			if (cl != null)
			{
				id = 2131230974;
				FrameLayout fl = (FrameLayout) view.findViewById(2131230974);
				if (fl != null)
				{
					id = 2131231066;
					ImageView image = (ImageView) view.findViewById(2131231066);
					if (image != null)
					{
						id = 2131231537;
						LinearLayout linearLayout = (LinearLayout) view.findViewById(2131231537);
						if (linearLayout != null)
						{
							id = 2131231551;
							LinearLayout linearLayout2 = (LinearLayout) view.findViewById(2131231551);
							if (linearLayout2 != null)
							{
								id = 2131231682;
								SpaceRecyclerView rv = (SpaceRecyclerView) view.findViewById(2131231682);
								if (rv != null)
								{
									id = 2131231683;
									RecyclerView rv1 = (RecyclerView) view.findViewById(2131231683);
									if (rv1 != null)
									{
										id = 2131231684;
										RecyclerView rv2 = (RecyclerView) view.findViewById(2131231684);
										if (rv2 != null)
										{
											id = 2131231685;
											RecyclerView rv3 = (RecyclerView) view.findViewById(2131231685);
											if (rv3 != null)
											{
												id = 2131231686;
												RecyclerView rv4 = (RecyclerView) view.findViewById(2131231686);
												if (rv4 != null)
												{
													id = 2131231756;
													SpringLayout springLayout = (SpringLayout) view.findViewById(2131231756);
													if (springLayout != null)
													{
														id = 2131231881;
														TextView tvCheck = (TextView) view.findViewById(2131231881);
														if (tvCheck != null)
														{
															return new FragmentHomeCategoryBinding((LinearLayout) view, appBar, cl,
																	fl, image, linearLayout, linearLayout2, rv, rv1,
																	rv2, rv3, rv4, springLayout, tvCheck);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * Errors reported here are dropped without changing page or any adapter.
	 */
	@Override
	public void onError(Throwable e) {}
}
