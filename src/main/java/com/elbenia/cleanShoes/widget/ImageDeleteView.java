package com.elbenia.cleanShoes.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.dia.CommonClickListener;
import com.elbenia.utils.ScreenUtil;
import com.elbenia.utils.StringUtil;

/**
 * Square tile with an image and a delete badge at the top right. An empty or blank path shows an
 * add placeholder instead. Set imageWidth, imagePath and listener before draw().
 */
public class ImageDeleteView extends RelativeLayout {

    private Context mContext;
    private Float imageWidth;
    private String imagePath;
    private CommonClickListener listener;

    public ImageDeleteView(Context context) {
        this(context, null);
    }

    public ImageDeleteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageDeleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * imageWidth must be set first, because unboxing a null Float throws. Each call adds two more
     * children, so call it once per instance.
     */
    public void draw() {
        // The extra 7dp matches the image's top and right margins, leaving room for the badge to
        // overlap the corner. With imageWidth 80, the tile is 87dp square.
        float width = imageWidth + 7.0F;
        int widthPx = ScreenUtil.dip2px(mContext, width);
        LayoutParams layoutParams = new LayoutParams(widthPx, widthPx);
        setLayoutParams(layoutParams);
        ImageView imageView = pic();
        ImageView imageDelete = deletePic();
        addView(imageView);
        addView(imageDelete);

        if (StringUtil.isEmptyIgnoreBlank(imagePath)) {
            imageDelete.setVisibility(GONE);
            imageView.setImageResource(R.drawable.icon_add_img);
            imageView.setOnClickListener(v -> {
                // Callers tell the actions apart by tag: "add", "image" or "delete".
                if (listener != null) listener.onClick(v, "add");
            });
        } else {
            Glide.with(mContext).load(imagePath).into(imageView);
            imageDelete.setVisibility(VISIBLE);
            imageView.setOnClickListener(v -> {
                if (listener != null) listener.onClick(v, "image");
            });
            imageDelete.setOnClickListener(v -> {
                if (listener != null) {
                    // The badge hides only when a listener exists. The whole tile, not the badge,
                    // is passed so the caller can remove it.
                    imageDelete.setVisibility(GONE);
                    listener.onClick(ImageDeleteView.this, "delete");
                }
            });
        }
    }

    private ImageView pic() {
        ImageView imageView = new ImageView(mContext);
        LayoutParams layoutParams = new LayoutParams(ScreenUtil.dip2px(mContext, imageWidth),
                ScreenUtil.dip2px(mContext, imageWidth));
        layoutParams.topMargin = ScreenUtil.dip2px(mContext, 7.0F);
        layoutParams.rightMargin = ScreenUtil.dip2px(mContext, 7.0F);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(ALIGN_PARENT_LEFT);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    private ImageView deletePic() {
        ImageView delete = new ImageView(mContext);
        LayoutParams lp = new LayoutParams(ScreenUtil.dip2px(mContext, 24.0F), ScreenUtil.dip2px(mContext, 24.0F));
        lp.addRule(ALIGN_PARENT_TOP);
        lp.addRule(ALIGN_PARENT_RIGHT);
        // 10dp left and bottom padding inside the 24dp box pushes the icon into the top-right
        // corner while keeping the full box tappable.
        delete.setPadding(ScreenUtil.dip2px(mContext, 10.0F), 0, 0, ScreenUtil.dip2px(mContext, 10.0F));
        delete.setLayoutParams(lp);
        delete.setImageResource(R.drawable.del);
        return delete;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageWidth(Float imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setListener(CommonClickListener listener) {
        this.listener = listener;
    }
}
