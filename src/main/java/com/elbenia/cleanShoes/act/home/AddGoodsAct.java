/*
 * Edits one goods item: with no "goods" extra it creates one, otherwise it prefills the form,
 * shows the delete button and labels the submit button as save. The form takes a classification
 * from a dialog, a name, a price, a description, extra services from a list and one picture. A new
 * picture is uploaded, and its address lands in listPath, which supplies the picture sent on
 * submit. Submit checks the fields in order and then calls addGoods or editGoods; each success,
 * and a confirmed delete, posts a matching EventBus event and finishes.
 */
package com.elbenia.cleanShoes.act.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.adapter.AddServerAda;
import com.elbenia.cleanShoes.base.BaseUploadPicAct;
import com.elbenia.cleanShoes.dia.CommonTxtDia;
import com.elbenia.cleanShoes.dia.SelectClassifyDia;
import com.elbenia.cleanShoes.info.AddServer;
import com.elbenia.cleanShoes.info.GoodsBean;
import com.elbenia.cleanShoes.info.GoodsClassify;
import com.elbenia.cleanShoes.info.MessageEventBus;
import com.elbenia.cleanShoes.info.UploadInfo;
import com.elbenia.cleanShoes.mvp.presenter.ConfigGoodsPresenter;
import com.elbenia.cleanShoes.mvp.view.IAddGoodsView;
import com.elbenia.cleanShoes.net.IUploadView;
import com.elbenia.cleanShoes.net.UploadPresenter;
import com.elbenia.cleanShoes.net.oss.ImageItem;
import com.elbenia.cleanShoes.util.EditTextDoubleNumWatchUtil;
import com.elbenia.cleanShoes.util.ImageUtil;
import com.elbenia.cleanShoes.util.ListUtils;
import com.elbenia.cleanShoes.util.LogUtil;
import com.elbenia.cleanShoes.util.PictureFileUtil;
import com.elbenia.utils.StringUtil;
import com.elbenia.widget.TitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddGoodsAct extends BaseUploadPicAct<ConfigGoodsPresenter> implements IAddGoodsView, IUploadView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.select_goods_classify_ll)
    LinearLayout selectGoodsClassifyLl;
    @BindView(R.id.goods_classify_tv)
    TextView goodsClassifyTv;
    @BindView(R.id.goods_name_et)
    EditText goodsNameEt;
    @BindView(R.id.goods_price_et)
    EditText goodsPriceEt;
    @BindView(R.id.goods_des_et)
    EditText goodsDesEt;
    @BindView(R.id.goods_img_ll)
    LinearLayout goodsImgLl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.delete_goods_tv)
    TextView deleteGoodsTv;
    @BindView(R.id.add_goods_tv)
    TextView addGoodsTv;

    /**
     * A second presenter for image uploads, built beside the main presenter; its result arrives in
     * uploadSuc.
     */
    private UploadPresenter uploadPresenter;

    private GoodsClassify classify;
    /**
     * Classification id sent on submit, set from the passed goods or from the dialog; validation
     * checks only the label text, not this id.
     */
    private int goodClassifyId;
    private GoodsBean goods;
    /**
     * Remote addresses of the pictures; the first is sent as the goods picture, and the whole
     * list, comma-joined, feeds the preview.
     */
    private List<String> listPath = new ArrayList<>();
    /**
     * Picture slots still free, starting at 1; setImages subtracts the number of paths added and
     * each delete gives one back.
     */
    private int maxImg = 1;
    /**
     * Paths of the pictures on screen, which are local files for new picks or the stored address
     * for an existing picture; their order gives the preview index.
     */
    List<String> selectListPic = new ArrayList<>();

    private String goodsPicture = "";
    /**
     * Extra service ids held as strings; filled from the passed goods to preselect the list, then
     * rebuilt from the adapter on submit.
     */
    private ArrayList<String> addServerList = new ArrayList<>();
    @BindView(R.id.add_server_ll)
    LinearLayout addServerLl;

    private AddServerAda addServerAda;


    @Override
    protected ConfigGoodsPresenter attachPresenter() {
        uploadPresenter = new UploadPresenter(this);
        return new ConfigGoodsPresenter(this);
    }

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        titleBar.setTitle("商品");
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        EditTextDoubleNumWatchUtil.watchEditView(goodsPriceEt, "99999.99", null);
        titleBar.setLeftClickListener(v -> finish());
        addServerAda = new AddServerAda(new ArrayList<>());
        // Flips both the model flag and the row view's selected state, so the highlight matches
        // what submit will read.
        addServerAda.setOnItemClickListener((adapter, view, position) -> {
            List<AddServer> addServers = adapter.getData();
            AddServer addServer = addServers.get(position);
            addServer.setSelect(!addServer.getSelect());
            view.setSelected(!view.isSelected());
        });
        recyclerView.setAdapter(addServerAda);
        // The image row starts with a single add tile, whose "add" callback opens the picker
        // limited to the free slots.
        goodsImgLl.removeAllViews();
        goodsImgLl.addView(ImageUtil.addImages(getMContext(), null, 56, args -> {
            if (args[1].equals("add"))
                PictureFileUtil.openGalleryAndTake(getMActivity(), maxImg, REQUEST_IMAGE_PHOTO);
        }));

    }


    @Override
    protected int initLayout() {
        return R.layout.act_add_goods;
    }

    @Override
    protected void initData() {
        goods = (GoodsBean) getIntent().getSerializableExtra("goods");
        if (goods != null) {
            goodClassifyId = goods.getGoodsTypeId();
            goodsClassifyTv.setText(goods.getGoodsTypeName());
            goodsNameEt.setText(goods.getGoodsName());
            goodsPriceEt.setText(goods.getGoodsPrice() + "");
            goodsDesEt.setText(goods.getGoodsDesc());

            goodsPicture = goods.getGoodsPicture();
            String goodsExtraServiceIdList = goods.getGoodsExtraServiceIdList();
            if (StringUtil.isNotEmpty(goodsExtraServiceIdList)) {
                // A comma list such as "3,7" yields "3" and "7"; a single id without a comma is
                // added as it is.
                if (goodsExtraServiceIdList.contains(",")) {
                    String[] servers = goodsExtraServiceIdList.split(",");
                    addServerList.addAll(Arrays.asList(servers));
                } else
                    addServerList.add(goodsExtraServiceIdList);
            }
            if (StringUtil.isNotEmpty(goodsPicture)) {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(goodsPicture);
                // An existing picture is already remote, so it is shown without an upload and
                // copied straight into listPath.
                setImages(paths, false);
            }
            deleteGoodsTv.setVisibility(View.VISIBLE);
            addGoodsTv.setText("保存");
        }
        // The server list comes back to getAllServerSuc, which marks the ids held in addServerList
        // as selected.
        mPresenter.getAllServer();
    }

    @OnClick({R.id.add_goods_tv, R.id.delete_goods_tv, R.id.select_goods_classify_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_goods_tv:
                // The checks run in this order, and the first one that fails shows its toast and
                // stops the submit.
                if (goodsClassifyTv.getText().toString().trim().isEmpty()) {
                    showToast("请选择商品分类");
                    return;
                }
                String goodsName = goodsNameEt.getText().toString();
                if (goodsName.trim().isEmpty()) {
                    showToast("请输入商品名称");
                    return;
                }
                String goodsPrice = goodsPriceEt.getText().toString();
                if (goodsPrice.trim().isEmpty()) {
                    showToast("请输入商品价格");
                    return;
                }
                // The price must be above 0 and at most 100000: "0" is refused, "100000" passes,
                // "100000.01" is refused.
                if (Double.parseDouble(goodsPrice) <= 0) {
                    showToast("商品价格必须大于0");
                    return;
                }else if (Double.parseDouble(goodsPrice) > 100000) {
                    showToast("商品价格最高不能大于十万");
                    return;
                }
                String goodsDes = goodsDesEt.getText().toString();
                if (goodsDes.trim().isEmpty()) {
                    showToast("请输入商品描述");
                    return;
                }
                if (listPath.size() <= 0) {
                    showToast("请添加商品图片");
                    return;
                }
                // Only the first address is sent, in line with the one-picture limit.
                goodsPicture = listPath.get(0);
                // The selection on screen replaces any ids prefilled from the passed goods.
                addServerList = new ArrayList<>();
                List<AddServer> data = addServerAda.getData();
                for (int i = 0; i < data.size(); i++) {
                    AddServer server = data.get(i);
                    if (server.getSelect()) {
                        addServerList.add(server.getGoodsExtraServiceId() + "");
                    }
                }

                // No passed goods means a new item; otherwise the edit carries the existing goods
                // id.
                if (goods == null) {
                    mPresenter.addGoods(goodsDes, addServerList, goodsName, goodsPicture, goodsPrice, goodClassifyId);
                } else {
                    mPresenter.editGoods(goodsDes, addServerList, goodsName, goodsPicture, goodsPrice, goodClassifyId, goods.getGoodsId());
                }
                break;
            case R.id.delete_goods_tv:


                CommonTxtDia deleteGoodsDia = CommonTxtDia.getInstance("删除商品", "确认删除吗？");
                deleteGoodsDia.setGravity(Gravity.CENTER);
                // Confirming deletes the passed goods by its id and closes the dialog; the
                // activity finishes in deleteGoodsSuc.
                deleteGoodsDia.setListener(args -> {
                    mPresenter.deleteGoods(goods.getGoodsId());
                    deleteGoodsDia.dismiss();
                });
                deleteGoodsDia.show(getSupportFragmentManager(), "deleteGoods");
                break;
            case R.id.select_goods_classify_ll:
                SelectClassifyDia selectClassifyDia = SelectClassifyDia.getInstance();
                selectClassifyDia.setGravity(Gravity.BOTTOM);
                selectClassifyDia.setListener(args -> {
                    // The dialog hands back the chosen GoodsClassify as its first argument.
                    classify = (GoodsClassify) args[0];
                    goodClassifyId = classify.getGoodsTypeId();
                    goodsClassifyTv.setText(classify.getGoodsTypeName());
                });
                selectClassifyDia.show(getSupportFragmentManager(), "selectClassify");
                break;
        }
    }

    private static final int REQUEST_IMAGE_PHOTO = 1000;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE_PHOTO) {
            if (requestCode == REQUEST_IMAGE_PHOTO) {
                // The path of every picked item is collected; an empty pick leaves the screen
                // unchanged.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                ArrayList<String> paths = new ArrayList<>();
                for (LocalMedia media : selectList) {
                    paths.add(media.getPath());
                }
                if (paths.size() > 0) {
                    setImages(paths, true);
                }
            }
        }
    }

    /**
     * Does nothing when more paths arrive than there are free slots. Otherwise each path gets a
     * tile inserted at the front of the row, the paths are either uploaded or taken as remote, the
     * trailing add tile is removed and the free slots shrink.
     */
    private void setImages(ArrayList<String> paths, boolean isUpload) {
        if (paths.size() <= maxImg) {
            for (String path : paths) {
                LogUtil.d("获取图片路径成功:" + path);
                selectListPic.add(path);
                goodsImgLl.addView(ImageUtil.addImagesDelete(getMContext(), path, 70, args -> {
                    if (args[1].equals("delete")) {
                        LogUtil.e("删除");
                        // Deleting a tile drops it from the row and from both lists and frees its
                        // slot; once the count is back to 1, a new add tile is appended.
                        goodsImgLl.removeView((View) args[0]);
                        // Before its upload has come back, the picture has no address to remove.
                        if (!listPath.isEmpty()) {
                            listPath.remove(getImagePosition(path));
                        }
                        selectListPic.remove(path);
                        maxImg++;
                        LogUtil.e("删除" + maxImg);
                        if (maxImg <= 1) {
                            goodsImgLl.addView(ImageUtil.addImagesDelete(getMContext(), "", 70, a -> {
                                if (a[1].equals("add"))
                                    PictureFileUtil.openGalleryAndTake(getMActivity(), maxImg, REQUEST_IMAGE_PHOTO);
                            }));
                        }
                    } else if (args[1].equals("image")) {
                        // Opens the preview over all remote addresses, starting at this picture's
                        // place in selectListPic.
                        ImageUtil.Companion.showImage(mContext, getImage(), selectListPic.indexOf(path));
                    }
                }), 0);

            }
            if (isUpload) {
                //图片上传
                ArrayList<ImageItem> tempFiles = new ArrayList<>();
                // Builds an upload item, named after its file, for every path on screen and not
                // only the new ones; the resulting address arrives in submitPicData.
                for (int i = 0; i < selectListPic.size(); i++) {
                    String pathTemp = selectListPic.get(i);
                    ImageItem imageItem = new ImageItem();
                    imageItem.name = new File(pathTemp).getName();
                    imageItem.path = pathTemp;
                    tempFiles.add(imageItem);
                }
                upLoadImages(tempFiles);
            } else {
                // Paths that need no upload already count as remote addresses.
                listPath.addAll(selectListPic);
            }

            // Pictures are inserted at index 0, so every child from index 1 on is the add tile.
            // Example: one picture plus the add tile gives 2 children, and index 1 is removed.
            if (goodsImgLl.getChildCount() > 1) {
                for (int i = goodsImgLl.getChildCount() - 1; i >= 1; i--) {
                    goodsImgLl.removeViewAt(i);
                }
            }
            // Example: 1 free slot minus 1 path leaves 0, so no add tile appears until a delete
            // raises the count back to 1.
            maxImg = maxImg - paths.size();

        }
    }

    @Override
    public void addGoodsSuc(String response) {
        showToast("添加成功");
        // Subscribers learn that a new item exists before this screen closes.
        EventBus.getDefault().post(new MessageEventBus("addGoods"));
        finish();
    }

    @Override
    public void addGoodsFail() {

    }

    @Override
    public void getAllServerSuc(List<AddServer> addServers) {
        if (addServers.size() > 0) {
            addServerLl.setVisibility(View.VISIBLE);
            for (int i = 0; i < addServers.size(); i++) {
                AddServer server = addServers.get(i);
                if (addServerList.contains(server.getGoodsExtraServiceId() + ""))
                    server.setSelect(true);
            }
            addServerAda.setNewData(new ArrayList<>(addServers));
        } else {
            addServerLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAllServerFail() {

    }

    @Override
    public void editGoodsSuc(String response) {
        showToast("编辑成功");
        EventBus.getDefault().post(new MessageEventBus("editGoods"));
        finish();
    }

    @Override
    public void editGoodsFail() {

    }

    /**
     * Returns the index of the first entry that is the same String object as path, or 0 when no
     * entry is.
     */
    private int getImagePosition(String path) {
        int position = 0;
        for (int i = 0; i < listPath.size(); i++) {
            if (listPath.get(i) == path) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Comma-joined remote addresses, used by the image preview.
     */
    public String getImage() {
        return ListUtils.listJoin(listPath, ",");
    }

    @Override
    protected void submitPicData() {
        // A picture deleted while it was uploading is not kept.
        if (!selectListPic.isEmpty()) {
            // Only the first uploaded resource's path is recorded.
            listPath.add(picNetPath.get(0).getResourcePath());
        }
    }

    @Override
    public void uploadSuc(UploadInfo uploadInfo) {
        // The uploaded URL joins listPath for the submit and the preview.
        listPath.add(uploadInfo.getUrl());
    }

    @Override
    public void uploadFail() {

    }

    @Override
    public void deleteGoodsSuc(String response, int goodsid) {
        showToast("删除成功");
        // The delete event carries the goods id as a string.
        EventBus.getDefault().post(new MessageEventBus("deleteGoods", goodsid + ""));
        finish();
    }

    @Override
    public void deleteGoodsFail() {

    }
}
