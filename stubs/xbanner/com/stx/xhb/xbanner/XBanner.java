// Stand-in for XBanner (com.stx.xhb.xbanner): a ViewPager over the banner data; each page is an ImageView, the given
// item layout or a HolderCreator's page, handed to loadImage's adapter. Pages turn by themselves every AutoPlayTime ms
// (attribute isAutoPlay, default on, 5000 ms) while attached and not touched.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;
import com.stx.xhb.xbanner.holder.HolderCreator;
import com.stx.xhb.xbanner.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the XBanner library, which loops its pages endlessly, the pager here holds exactly one
 * page per data item (getCount is the list size), so a swipe stops at the first and last page, and
 * the auto-play task wraps from the last page to page 0 with (current + 1) % count. With three
 * items, pages turn 0, 1, 2, 0. The library also draws indicator dots and title text; this stub
 * draws only the pages.
 */
public class XBanner extends RelativeLayout {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    /** A page change listener that only needs onPageSelected. */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
        @Override
        default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        default void onPageScrollStateChanged(int state) {
        }
    }

    private final ViewPager mViewPager;
    private final SparseArray<View> mPages = new SparseArray<>();
    private List<? extends BaseBannerInfo> mData = new ArrayList<>();
    private int mLayoutResId = -1;
    private HolderCreator mHolderCreator;
    private XBannerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private final boolean mIsAutoPlay;
    private final int mAutoPlayTime;
    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (getRealCount() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % getRealCount());
                postDelayed(this, mAutoPlayTime);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIsAutoPlay = attrs == null || attrs.getAttributeBooleanValue(RES_AUTO, "isAutoPlay", true);
        mAutoPlayTime = attrs == null ? 5000 : attrs.getAttributeIntValue(RES_AUTO, "AutoPlayTime", 5000);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOnPageChangeListener != null) mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (mOnPageChangeListener != null) mOnPageChangeListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) mOnPageChangeListener.onPageScrollStateChanged(state);
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerData(List<? extends BaseBannerInfo> models) {
        setBannerData(-1, models);
    }

    public void setBannerData(int layoutResId, List<? extends BaseBannerInfo> models) {
        mLayoutResId = layoutResId;
        mHolderCreator = null;
        setData(models);
    }

    public void setBannerData(List<? extends BaseBannerInfo> models, HolderCreator holderCreator) {
        mLayoutResId = -1;
        mHolderCreator = holderCreator;
        setData(models);
    }

    private void setData(List<? extends BaseBannerInfo> models) {
        stopAutoPlay();
        mData = models == null ? new ArrayList<BaseBannerInfo>() : models;
        mPages.clear();
        mViewPager.setAdapter(new BannerPagerAdapter());
        startAutoPlay();
    }

    /** Sets the adapter that fills each page; pages already on screen are filled at once. */
    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        if (adapter == null || mHolderCreator != null) return;
        for (int i = 0; i < mPages.size(); i++) {
            int position = mPages.keyAt(i);
            adapter.loadBanner(this, mData.get(position), mPages.valueAt(i), position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public int getBannerCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setBannerCurrentItem(int position) {
        mViewPager.setCurrentItem(position);
    }

    private int getRealCount() {
        return mData.size();
    }

    public void startAutoPlay() {
        stopAutoPlay();
        if (mIsAutoPlay && getRealCount() > 1 && isAttachedToWindow()) postDelayed(mAutoPlayTask, mAutoPlayTime);
    }

    public void stopAutoPlay() {
        removeCallbacks(mAutoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, final int position) {
            final Object model = mData.get(position);
            final View page;
            if (mHolderCreator != null) {
                ViewHolder holder = mHolderCreator.createViewHolder(mHolderCreator.getViewType(position));
                page = LayoutInflater.from(getContext()).inflate(holder.getLayoutId(), container, false);
                holder.onBind(page, model, position);
            } else if (mLayoutResId != -1) {
                page = LayoutInflater.from(getContext()).inflate(mLayoutResId, container, false);
            } else {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page = image;
            }
            if (mHolderCreator == null && mAdapter != null) mAdapter.loadBanner(XBanner.this, model, page, position);
            page.setOnClickListener(v -> {
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(XBanner.this, model, v, position);
            });
            container.addView(page);
            mPages.put(position, page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            mPages.remove(position);
        }
    }
}
