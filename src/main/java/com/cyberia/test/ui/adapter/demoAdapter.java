/*
 * Feeds a RecyclerView from one mixed list of InforTypeData items, where each item's INFOR_TYPE
 * picks one of three row kinds: a poetry entry, an ad described by an AdSlotBean ads entry, or an
 * AdKlein ad held in an AdKleinBean. getItemViewType maps the type to 0, 1 or 2,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder casts the list item to the
 * class that holder expects, so an item's type and its runtime class must agree. AdKlein items are
 * drawn either by a self-rendering path chosen by the ad's material type or by attaching a
 * ready-made express view. The two removeADView overloads take an AdKlein item back out of the
 * shared list and rebind every row.
 */
package com.cyberia.test.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iusmob.adklein.ad.AdKleinNativeAdData;
import com.iusmob.adklein.ad.AdKleinNativeExpressAdData;
import com.cyberia.test.ui.activity.PoetryActivity;
import com.cyberia.test.ui.bean.AdKleinBean;
import com.cyberia.test.ui.bean.AdSlotBean;
import com.cyberia.test.ui.bean.InforTypeData;
import com.cyberia.test.ui.bean.PoetryBean;
import com.poetry.between.R;

import java.util.ArrayList;
import java.util.List;

public class demoAdapter extends RecyclerView.Adapter {
    /**
     * Shared backing list, kept by reference: removeADView deletes from it in place, so the
     * caller's list changes too and the positions after a removed item shift down by one.
     */
    public List<InforTypeData> data;
    /**
     * Used to inflate every layout, to load images with Glide in the type 1 rows, and to start
     * PoetryActivity when a poetry row is tapped.
     */
    public Context context;

    /**
     * Registers the callback for taps on type 1 ad rows; onBindViewHolder calls it without a null
     * check, so it has to be set before such a row can be tapped.
     */
    public void setOnClickAdItemListener(OnClickAdItemListener onClickAdItemListener) {
        OnClickAdItemListener = onClickAdItemListener;
    }

    /**
     * Callback field for type 1 rows; it shares its name with the interface type, and Java tells
     * the two apart by context.
     */
    public OnClickAdItemListener OnClickAdItemListener;

    /**
     * Registers the touch handler for type 1 rows; its return value becomes the row's onTouch
     * result, so returning true consumes the event and the row's click listener then does not
     * fire.
     */
    public void setTouchClickListener(TouchClickListener touchClickListener) {
        this.touchClickListener = touchClickListener;
    }

    public TouchClickListener touchClickListener;

    /**
     * Stores the list itself, not a copy; later changes to it only show after one of the notify
     * calls.
     */
    public demoAdapter(Context context, List<InforTypeData> data) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Type 1 comes from INFOR_TYPE.ad in getItemViewType; these rows are bound from
        // AdSlotBean.DataBean.AdsBean items.
        if (1 == viewType) {//广告
            viewHolder = new adViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ad, parent, false));
        }
        // Type 0 (INFOR_TYPE.information) uses BaseViewHolder, so the poetry row can be filled by
        // view id with setText and getView.
        if (viewType == 0) {//普通数据
            viewHolder= new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_poetry, parent, false));
        }
        // Type 2 (INFOR_TYPE.ads) gets a bare container that onBindViewHolder empties or fills
        // with an AdKlein ad view.
        if (2 == viewType) {//广点通广告
            viewHolder= new gdtAdViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ads, parent, false));
        }
        return viewHolder;
    }
    /**
     * Finds the first AdKleinBean whose express ad is this very object (reference equality),
     * releases the ad, drops the bean and rebinds all rows; the break right after the removal
     * keeps the loop off the shortened list. If nothing matches, the list is left alone and the ad
     * is not released.
     */
    public void removeADView(AdKleinNativeExpressAdData adKleinNativeExpressAdData) {
        for (int i = 0; i <this.data.size(); i++) {
            if ( this.data.get(i) instanceof AdKleinBean){
                AdKleinBean adKleinBean=((AdKleinBean)  this.data.get(i));
                // The null test keeps a bean that has no express ad from matching when null is
                // passed in.
                if(adKleinBean.getAdKleinNativeExpressAd() != null && adKleinBean.getAdKleinNativeExpressAd() == adKleinNativeExpressAdData){
                    adKleinNativeExpressAdData.release();
                    // remove(Object) drops the first element equal to the bean;
                    // notifyDataSetChanged rebinds every row rather than animating one removal.
                    this.data.remove(adKleinBean);
                    notifyDataSetChanged();
                    break;
                }}

        }
    }
    /**
     * Same search for a self-rendered ad, but this overload only drops the bean from the list; it
     * neither releases nor destroys the ad.
     */
    public void removeADView(AdKleinNativeAdData adKleinNativeAdData) {
        for (int i = 0; i <this.data.size(); i++) {
            if ( this.data.get(i) instanceof AdKleinBean){
                AdKleinBean adKleinBean=((AdKleinBean)  this.data.get(i));
                if(adKleinBean.getAdKleinNativeAd() != null && adKleinBean.getAdKleinNativeAd() == adKleinNativeAdData){
                    this.data.remove(adKleinBean);
                    notifyDataSetChanged();
                    break;
                }}

        }
    }

    /**
     * Picks the block by holder class, so each row is filled by one of the three blocks; the cast
     * of data.get(position) in that block must match, e.g. a type 1 row must hold an
     * AdSlotBean.DataBean.AdsBean.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof adViewHolder) {
            AdSlotBean.DataBean.AdsBean object= (AdSlotBean.DataBean.AdsBean) data.get(position);
            adViewHolder adViewHolder=(adViewHolder) holder;
            // Listeners are set again on every bind, replacing those from the holder's earlier
            // item; the captured position is the one at bind time.
            adViewHolder.ad_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnClickAdItemListener.onClick(position,v,object);
                }
            });
            adViewHolder.ad_info.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return touchClickListener.onTouch(v,event);
                }
            });
            // Shows only the first image source; the list needs at least one entry or get(0)
            // throws.
            Glide.with(context).load(object.getImageSrcs().get(0)).into(adViewHolder.img_logo);
            // A null or empty title shows a fixed placeholder text instead.
            adViewHolder.text_title.setText(TextUtils.isEmpty(object.getTitle())?"title为空":object.getTitle());
        }
        if (holder instanceof BaseViewHolder) {
            BaseViewHolder baseViewHolder=(BaseViewHolder) holder;
            PoetryBean.DataBean item= (PoetryBean.DataBean) data.get(position);
            baseViewHolder.setText(R.id.tv_title,item.getTitle());
            baseViewHolder.setText(R.id.tv_author,item.getAuthor());
            baseViewHolder.setText(R.id.tv_poetry,item.getCotent().replace(" \u3000\u3000",""));
            baseViewHolder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the poem's detail screen; the id is turned into a String before being
                    // put, while authorName and title go in as they are.
                    Intent intent=new Intent(context, PoetryActivity.class);
                    intent.putExtra("id",""+item.getId());
                    intent.putExtra("authorName",item.getAuthor());
                    intent.putExtra("title",item.getTitle());
                    context.startActivity(intent);
                }
            });
        }
        if (holder instanceof gdtAdViewHolder) {
            gdtAdViewHolder adViewHolderGdt =(gdtAdViewHolder) holder;
            // Type 2 rows hold an AdKleinBean whose type picks the path: 0 draws the self-rendered
            // ad by its material type, any other value attaches the express ad's view.
            AdKleinBean mAdKleinNativeData= (AdKleinBean) data.get(position);
            if(mAdKleinNativeData.getType() == 0){
                showNativeAd(mAdKleinNativeData.getAdKleinNativeAd(), adViewHolderGdt.container);
            } else {
                // Clears any ad view left from the holder's previous item before this one is
                // attached.
                adViewHolderGdt.container.removeAllViews();
                if (adViewHolderGdt.container.getChildCount() == 0){
                    AdKleinNativeExpressAdData mAdKleinNativeExpressAdData = mAdKleinNativeData.getAdKleinNativeExpressAd();
                    View nativeAdView = mAdKleinNativeExpressAdData.getView();
                    // After recycling, the express view can still sit in another row's container,
                    // and a View that has a parent cannot be added again, so it is detached first.
                    if (nativeAdView.getParent() != null) {
                        ((ViewGroup) nativeAdView.getParent()).removeView(nativeAdView);
                    }
                    adViewHolderGdt.container.addView(nativeAdView);
                    // render runs only after the view is inside the container.
                    mAdKleinNativeExpressAdData.render();
                }
            }
        }
    }



    /**
     * Maps ad to 1, information to 0 and ads to 2; the -1 start value is never returned for these
     * three enum values, and a null type makes the switch throw NullPointerException.
     */
    @Override
    public int getItemViewType(int position) {
        int style = -1;
        switch (data.get(position).getInforType()) {
            case ad:
                style = 1;
                break;
            case information:
                style = 0;
                break;
            case ads:
                style = 2;
                break;
        }
        return style;
    }


    /**
     * Dispatches on the ad's material type to one of four renderers, each inflating its own layout
     * and handing it to bindView with viewGroup; a type outside these four leaves the container as
     * it is.
     */
    public final void showNativeAd(final AdKleinNativeAdData nativeAdData,ViewGroup viewGroup) {
        AdKleinNativeAdData.AdType type = nativeAdData.getType();
        switch (type) {
            case IMAGE_SINGLE_SMALL:
                renderSmallImage(nativeAdData,viewGroup);
                break;
            case IMAGE_SINGLE_LARGE:
                renderLargeImage(nativeAdData,viewGroup);
                break;
            case IMAGE_THREE_SMALL:
                renderThreeImages(nativeAdData,viewGroup);
                break;
            case VIDEO:
                loadVideo(nativeAdData,viewGroup);
                break;
        }
    }

    /**
     * 绘制单小图素材的广告
     */
    public final void renderSmallImage(final AdKleinNativeAdData nativeAdData,ViewGroup viewGroup) {
        // 绑定广告容器
        View nativeAdContainer = LayoutInflater.from(context).inflate(R.layout.item_native_small_image,
                viewGroup, false);
        // 填充广告内容
        TextView titleTextView = nativeAdContainer.findViewById(R.id.ad_title);
        TextView descTextView = nativeAdContainer.findViewById(R.id.ad_desc);
        ImageView adImageView = nativeAdContainer.findViewById(R.id.image);
        ImageView closeAd = nativeAdContainer.findViewById(R.id.iv_close);
        // Tapping close passes the ad to its own destroy; the bean stays in the adapter's list,
        // and taking the row out is left to removeADView.
        closeAd.setOnClickListener((v)->{
            nativeAdData.destroy(nativeAdData);
        });
        titleTextView.setText(nativeAdData.getTitle());
        descTextView.setText(nativeAdData.getDesc());
        // Glide is tied to the inflated card here; the ad needs at least one image.
        Glide.with(nativeAdContainer).load(nativeAdData.getImages().get(0)).into(adImageView);

        // 将可点击的view放在list中以处理点击事件
        List<View> clickableViews = new ArrayList<>();
        // The whole inflated card is the only clickable view; the card, inflated with attachToRoot
        // false, is not added to viewGroup in this method, and only bindView receives both.
        clickableViews.add(nativeAdContainer);
        // 执行绑定，第四个参数是视频容器，图片广告传null
        nativeAdData.bindView(
                nativeAdData,
                viewGroup,
                nativeAdContainer,
                null,
                clickableViews
        );
    }

    /**
     * 绘制单大图素材的广告
     */
    public final void renderLargeImage(final  AdKleinNativeAdData nativeAdData,ViewGroup viewGroup) {
        // 绑定广告容器
        View nativeAdContainer = LayoutInflater.from(context).inflate(R.layout.item_native_large_image, viewGroup,
                false);
        // 填充广告内容
        TextView titleTextView = nativeAdContainer.findViewById(R.id.ad_title);
        TextView descTextView = nativeAdContainer.findViewById(R.id.ad_desc);
        ImageView adImageView = nativeAdContainer.findViewById(R.id.image);
        ImageView closeAd = nativeAdContainer.findViewById(R.id.iv_close);
        // Same close handling as the small-image card.
        closeAd.setOnClickListener((v)->{
            nativeAdData.destroy(nativeAdData);
        });
        titleTextView.setText(nativeAdData.getTitle());
        descTextView.setText(nativeAdData.getDesc());
        // Shows the first image like the small card; only the layout differs.
        Glide.with(nativeAdContainer).load(nativeAdData.getImages().get(0)).into(adImageView);

        // 将可点击的view放在list中以处理点击事件
        List<View> clickableViews = new ArrayList<>();
        // The card alone is registered as clickable, and null is passed as the video container.
        clickableViews.add(nativeAdContainer);
        // 执行绑定，第四个参数是视频容器，图片广告传null
        nativeAdData.bindView(
                nativeAdData,
                viewGroup,
                nativeAdContainer,
                null,
                clickableViews
        );
    }

    /**
     * 绘制3小图素材的广告
     */
    public final void renderThreeImages(final AdKleinNativeAdData nativeAdData,ViewGroup viewGroup) {
        // 绑定广告容器
        View nativeAdContainer = LayoutInflater.from(context).inflate(R.layout.item_native_three_image, viewGroup,
                false);
        // 填充广告内容
        TextView titleTextView = nativeAdContainer.findViewById(R.id.ad_title);
        TextView descTextView = nativeAdContainer.findViewById(R.id.ad_desc);
        ImageView adImageView1 = nativeAdContainer.findViewById(R.id.image1);
        ImageView adImageView2 = nativeAdContainer.findViewById(R.id.image2);
        ImageView adImageView3 = nativeAdContainer.findViewById(R.id.image3);
        ImageView closeAd = nativeAdContainer.findViewById(R.id.iv_close);
        closeAd.setOnClickListener((v)->{
            nativeAdData.destroy(nativeAdData);
        });
        titleTextView.setText(nativeAdData.getTitle());
        descTextView.setText(nativeAdData.getDesc());
        // Needs at least three images; indexes 0, 1 and 2 fill the three image views in order.
        Glide.with(nativeAdContainer).load(nativeAdData.getImages().get(0)).into(adImageView1);
        Glide.with(nativeAdContainer).load(nativeAdData.getImages().get(1)).into(adImageView2);
        Glide.with(nativeAdContainer).load(nativeAdData.getImages().get(2)).into(adImageView3);

        // 将可点击的view放在list中以处理点击事件
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdContainer);
        // 执行绑定，第四个参数是视频容器，图片广告传null
        nativeAdData.bindView(
               nativeAdData,
                viewGroup,
                nativeAdContainer,
                null,
                clickableViews);
    }

    /**
     * 绘制视频调用的广告
     */
    public final void loadVideo(final AdKleinNativeAdData nativeAdData,ViewGroup viewGroup) {
        // 绑定广告容器
        View nativeAdContainer = LayoutInflater.from(context).inflate(R.layout.item_native_video,
                viewGroup, false);
        // 填充广告内容
        TextView titleTextView = nativeAdContainer.findViewById(R.id.ad_title);
        TextView descTextView = nativeAdContainer.findViewById(R.id.ad_desc);
        ImageView closeAd = nativeAdContainer.findViewById(R.id.iv_close);

        // Same close handling as the image cards.
        closeAd.setOnClickListener((v)->{
            nativeAdData.destroy(nativeAdData);
        });
        titleTextView.setText(nativeAdData.getTitle());
        descTextView.setText(nativeAdData.getDesc());
        // This frame goes to bindView as the video container, where the image cards pass null.
        ViewGroup videoFrameLayout = nativeAdContainer.findViewById(R.id.video_wrapper);

        // 将可点击的view放在list中以处理点击事件
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdContainer);
        // 执行绑定，第四个参数是视频容器
        nativeAdData.bindView(
                nativeAdData,
                viewGroup,
                nativeAdContainer,
                videoFrameLayout,
                clickableViews
        );
    }

    /**
     * Callback for taps on type 1 ad rows; it receives the position at bind time, the tapped view
     * and the bound ads entry.
     */
    public interface OnClickAdItemListener {
        public void onClick(int position, View view, AdSlotBean.DataBean.AdsBean adsBean);
    }
    /**
     * Holder for item_ad: a logo image, a title, and the ad_info layout that carries both the
     * click and the touch listener.
     */
    public static class adViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_logo;
        public TextView text_title;
        public LinearLayout ad_info;

        public adViewHolder(@NonNull View itemView) {
            super(itemView);
            img_logo = itemView.findViewById(R.id.image);
            text_title = itemView.findViewById(R.id.tv_title);
            ad_info = itemView.findViewById(R.id.ad_info);
        }
    }
    /**
     * Holder whose only reference is the container that onBindViewHolder empties or fills for each
     * AdKlein ad.
     */
    public static class gdtAdViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;

        public gdtAdViewHolder(@NonNull View itemView) {
            super(itemView);
            container =  itemView.findViewById(R.id.container);

        }
    }
    /**
     * Touch hook for type 1 rows; returning true consumes the event.
     */
    public interface TouchClickListener{
        boolean onTouch(View v, MotionEvent event);
    }


    /**
     * Reads the live list size, so removals made by removeADView count after the notify.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }
}
