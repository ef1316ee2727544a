/*
 * A vertically paged video feed that plays one row at a time, but only while the current user's
 * membership level permits it. User info updates set vipPlayable, which triggers page loads and
 * decides whether an overlay view and a promotional dialog cover the feed instead of playback.
 * Pages are requested through the video view model, come back through onToken, are merged into
 * items without repeats and handed to the adapter. After each scroll the snap helper picks the
 * settled row, and its player, cover and progress bar are stored together with playIndex before
 * setupPlayer binds that row's URL.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.gson.reflect.TypeToken;
import com.evranix.comic.mvvm.model.bean.UserInfo;
import com.evranix.comic.mvvm.view.activity.VipActivityV3;
import com.evranix.comic.mvvm.view.widget.player.MPVV;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bootstrap.core.dialog.ActionCallback;
import app.bootstrap.core.base.BaseFragment;
import app.bootstrap.core.base.ViewModelProviders;
import app.bootstrap.core.util.JsonUtils;
import app.bootstrap.core.navigation.Navigator;
import app.config.AppState;
import app.ui.binding.FragmentYouliaoBinding;
import app.ui.binding.VideoPlayerBinding;
import app.comic.contract.TokenCallback;
import app.comic.message.click.VideoAdapter;
import app.ads.StringUtils;
import app.comic.main.mvvm.viewmodel.VideoViewModel;
import app.text.core.builder.LogText;
import app.analytics.core.click.ClickTracker;
import kotlin.UninitializedPropertyAccessException;
import androidx.recyclerview.widget.PagerSnapHelper;

/**
 * Implements TokenCallback so page responses requested through the view model arrive in onToken;
 * the public fields are shared by the lifecycle callbacks, listeners and anonymous classes below.
 */
public final class YouliaoFragment extends BaseFragment implements TokenCallback {

    /**
     * Assigned in initView; read through getVideoViewModel, which throws if it is reached before
     * then.
     */
    public VideoViewModel videoViewModel;
    public LinearLayoutManager layoutManager;
    /**
     * Mirrors onHiddenChanged so onResume and refreshVisibility neither resume playback nor show
     * the dialog while the fragment is hidden.
     */
    public boolean hidden;
    //页码
    public int page = 1;
    //元素集合
    public List<String> items = new ArrayList<>();
    /**
     * Created in initView and null before it, which is why later code checks it.
     */
    public VideoAdapter adapter;

    @Override
    public ViewBinding createBinding() {
        // Required children are checked by hand; the inflated root is cast to SpringLayout and
        // passed both as the binding root and as sl.
        View view = getLayoutInflater().inflate(2131427456, null, false);
        int missingId = 2131231682;
        RecyclerView rv = (RecyclerView) view.findViewById(2131231682);
        if (rv != null) {
            SpringLayout sl = (SpringLayout) view;
            ImageView image = (ImageView) view.findViewById(2131232012);
            if (image != null) {
                return new FragmentYouliaoBinding(sl, rv, sl, image);
            }
            // Reached only when the list was found but the image view was not, so the exception
            // names the image view.
            missingId = 2131232012;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onClick(View v) {
        // The overlay view registered in initListeners routes its clicks here.
        if (v.getId() == 2131232012) {
            showAdDialog();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (hidden) {
            if (player != null) {
                player.pause();
            }
        } else {
            // Playback resumes only for a permitted user; refreshVisibility then re-syncs the
            // overlay and may show the dialog.
            if (player != null && vipPlayable) {
                player.play();
            }
            refreshVisibility();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when visible and permitted, but refreshVisibility runs either way so the
        // overlay matches the latest vipPlayable.
        if (!this.hidden && vipPlayable) {
            if (player != null) {
                player.play();
            }
        }
        refreshVisibility();
    }

    public final VideoViewModel getVideoViewModel() {
        if (videoViewModel == null) {
            throw new UninitializedPropertyAccessException("videoViewModel");
        } else {
            return videoViewModel;
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void initView() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Each user info update recomputes vipPlayable: isvip values from 2 to 8 or above 9 allow
        // playback, so 2 gives true and requests the current page with 30 per page, while 0, 1 or
        // 9 give false. A repeat request for an already loaded page only re-sends URLs that
        // onToken filters out.
        AppState.userInfoLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object stringBean) {
                Bean bean = (Bean) stringBean;
                // Missing data leaves userInfo2 null, which is treated as not permitted.
                userInfo2 = (UserInfo) bean.getData();
                if (userInfo2 != null) {
                    if (userInfo2.getIsvip() > 1 && userInfo2.getIsvip() != 9) {
                        vipPlayable = true;
                        getVideoViewModel().loadPage(page, 30);
                    } else {
                        vipPlayable = false;
                    }
                } else {
                    vipPlayable = false;
                }
                refreshVisibility();
            }
        });
        videoViewModel = ViewModelProviders.get(this, VideoViewModel.class);
        FragmentActivity activity = getActivity();
        layoutManager = new LinearLayoutManager(activity);
        ((FragmentYouliaoBinding) getMBinding()).rv.setLayoutManager(layoutManager);
        adapter = new VideoAdapter(context);
        ((FragmentYouliaoBinding) getMBinding()).rv.setAdapter(adapter);
        // Each fling settles on exactly one row, which the scroll listener relies on to find the
        // row to play.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(((FragmentYouliaoBinding) getMBinding()).rv);
        ((FragmentYouliaoBinding) getMBinding()).sl.setNestedScrollingEnabled(false);
    }

    public UserInfo userInfo2;
    /**
     * Gates play calls, page loads, the overlay and the dialog; false until the first user info
     * update permits playback.
     */
    public boolean vipPlayable;
    /**
     * Built once by showAdDialog and reused on later calls.
     */
    public ActionCallback adDialog;

    /**
     * Builds the dialog on the first call, then shows it only if it is not already showing and
     * playback is not permitted; with no context on the first call nothing is built or shown.
     */
    public final void showAdDialog() {
        if (adDialog == null) {
            //广告弹窗
            final Context context = getContext();
            if (context != null) {
                View view = getLayoutInflater().inflate(2131427437, null, false);
                // each required child is looked up in order; the first missing one is reported
                int missingId = 0;
                TextView coinTv = null;
                if (view.findViewById(2131231047) == null) {
                    missingId = 2131231047;
                } else {
                    coinTv = (TextView) view.findViewById(2131231967);
                    if (coinTv == null) {
                        missingId = 2131231967;
                    } else if (view.findViewById(2131231974) == null) {
                        missingId = 2131231974;
                    }
                }
                // Zero means all three children were found; only the second one is kept, as the
                // button that gets a click handler.
                if (missingId != 0) {
                    String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                    throw new NullPointerException(s);
                }
                ConstraintLayout root = (ConstraintLayout) view;
                ActionCallback dialog = new ActionCallback(context, root, Gravity.CENTER);
                dialog.configure(true, false);
                dialog.cancelable = true;
                dialog.build();
                // Stored before the listener is attached so the click handler can dismiss this
                // same instance.
                adDialog = dialog;
                // The button opens the membership screen with a source tag and an empty comic id,
                // then closes the dialog.
                coinTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.trackClick(v);
                        Bundle bundle = new Bundle();
                        bundle.putString("form", "youLiao");
                        bundle.putString("comicId", "");
                        Navigator.navigate(VipActivityV3.class, bundle);
                        if (adDialog != null) {
                            adDialog.dismiss();
                        }
                        getActivity();
                        Map<String, String> info = new HashMap<>();
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                        String syDate = formatter.format(new Date(System.currentTimeMillis()));
                        info.put("time", syDate);
                    }
                });
            }
        }
        boolean showing = false;
        if (adDialog != null) {
            showing = adDialog.isShowing();
        }
        if (!showing && !vipPlayable) {
            if (adDialog != null) {
                adDialog.show();
            }
        }
    }

    @Override
    public void onToken(Bean<String> stringBean) {
        // Responses with any code other than 200 leave items and the adapter unchanged.
        if (stringBean.getCode() == 200) {
            //加载请求数据 [刷新,加载]
            String originalContent = stringBean.getData();
            // The payload is normalized before being parsed as a JSON array of URL strings; null
            // data stays null.
            String instructions = originalContent != null ? StringUtils.normalize(originalContent) : null;
            List<String> decompile = (List<String>) JsonUtils.fromJson(instructions, new TypeToken<List<String>>() {
            });
            // Only URLs not already in items are appended, so with items [a, b] a response [b, c]
            // leaves items [a, b, c], and a page-1 refresh never removes rows already shown.
            if (decompile != null) {
                List<String> filtrate = new ArrayList<>();
                for (String obj : decompile) {
                    if (!items.contains(obj)) {
                        filtrate.add(obj);
                    }
                }
                items.addAll(filtrate);
            }
            // The whole list is set and the adapter fully redrawn, even when nothing new was
            // added.
            if (adapter != null) {
                adapter.setData(items);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            LogText.newBuilder("======").append(items).toString();
        } else if (page > 1) {
            // A later page that failed is asked for again by the next load-more.
            page--;
        }
    }

    /**
     * Together with the next three fields this describes the row currently bound for playback; all
     * four are replaced on snap or by the first prepared row.
     */
    public MPVV player;
    public View coverView;
    public ProgressBar loadingBar;
    /**
     * Layout position of the bound row, used as an index into the adapter's list.
     */
    public int playIndex;
    public PagerSnapHelper snapHelper;

    /**
     * Attaches the play listener to the current player, then loads its URL; the callbacks below
     * read vipPlayable at the moment they fire, not when they were attached.
     */
    public final void setupPlayer() {
        if (player != null) {
            player.setOnPlayListener(new MPVV.OnPlayListener() {
                @Override
                public void onStart() {

                    coverView.setVisibility(View.GONE);
                    loadingBar.setVisibility(View.GONE);
                    // On start the cover and spinner are hidden; a user who is not permitted is
                    // paused at once and the overlay shown.
                    if (vipPlayable) {
                        ((FragmentYouliaoBinding) getMBinding()).view.setVisibility(View.GONE);
                    } else {
                        if (player != null) {
                            player.pause();
                        }
                        ((FragmentYouliaoBinding) getMBinding()).view.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPause() {

                }

                @Override
                public void onResume() {
                    if (player != null) {
                        player.play();
                    }
                }

                @Override
                public void onPrepared() {
                    // Auto-play after preparing happens only for permitted users; otherwise the
                    // player waits, prepared.
                    if (vipPlayable) {
                        if (player != null) {
                            player.play();
                        }
                    }
                }

                @Override
                public void onBuffering() {
                    // The spinner is shown while buffering and hidden again by onStart.
                    loadingBar.setVisibility(View.VISIBLE);
                }
            });
        }
        if (player != null) {
            List list;
            String url;
            if (adapter != null && (list = adapter.data) != null) {
                // playIndex is the layout position of the bound item (items are only appended, so
                // it is also its place in the list), so its URL is read from the adapter's own list.
                url = (String) list.get(playIndex);
            } else {
                url = null;
            }
            player.setUrl(url);
        }
    }

    /**
     * Wires refresh and load-more, the overlay click, snap tracking and the first-prepared-row
     * hook; the hook is attached only if initView has already created the adapter.
     */
    @Override
    public void initListeners() {
        ((FragmentYouliaoBinding) getMBinding()).sl.setRefreshEnabled(true);
        ((FragmentYouliaoBinding) getMBinding()).sl.setLoadMoreEnabled(true);
        ((FragmentYouliaoBinding) getMBinding()).view.setOnClickListener(this);
        ((FragmentYouliaoBinding) getMBinding()).sl.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                if (vipPlayable) {
                    // Refresh resets to page 1; because onToken only appends unseen URLs, existing
                    // rows stay in place.
                    page = 1;
                    getVideoViewModel().loadPage(page, 30);
                }
            }

            @Override
            public void onLoadMore() {
                //加载更多
                if (vipPlayable) {
                    // The page advances before the request and onToken rolls it back on failure,
                    // so page 3 requests 4 and a failed reply returns it to 3.
                    page++;
                    getVideoViewModel().loadPage(page, 30);
                }
            }
        });
        ((FragmentYouliaoBinding) getMBinding()).rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only once scrolling has settled; the previous player is paused before the
                // fields move to the new row so two rows never play together.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snap = snapHelper.findSnapView(layoutManager);
                    if (snap != null) {
                        if (player != null) {
                            player.pause();
                        }
                        player = (MPVV) snap.findViewById(2131232020);
                        coverView = snap.findViewById(2131230840);
                        loadingBar = (ProgressBar) snap.findViewById(2131231643);
                        // The snapped view's layout position becomes playIndex, so setupPlayer
                        // reads the URL at that position.
                        playIndex = ((FragmentYouliaoBinding) getMBinding()).rv.getChildLayoutPosition(snap);
                        setupPlayer();
                    }
                }
            }
        });
        if (adapter != null) {
            VideoAdapter.OnPreparedListener listener = new VideoAdapter.OnPreparedListener() {
                @Override
                public void onPrepared(VideoPlayerBinding binding) {
                    // Only the first prepared row binds, and only while no player exists yet,
                    // giving the feed a player before any scroll; it is treated as the top row,
                    // index 0.
                    if (player == null) {
                        player = binding.videoView;
                        coverView = binding.shadowView;
                        loadingBar = binding.progressBar;
                        playIndex = 0;
                        setupPlayer();
                    }
                }
            };
            adapter.onPreparedListener = listener;
        }
    }

    /**
     * Permitted users get the overlay hidden; otherwise the overlay is shown, the current player
     * is rebound so its start callback pauses it, and the dialog appears if the fragment is
     * visible.
     */
    public final void refreshVisibility() {
        if (vipPlayable) {
            ((FragmentYouliaoBinding) getMBinding()).view.setVisibility(View.GONE);
        } else {
            ((FragmentYouliaoBinding) getMBinding()).view.setVisibility(View.VISIBLE);
            if (player != null) {
                setupPlayer();
            }
            if (!hidden) {
                showAdDialog();
            }
        }
    }
}
