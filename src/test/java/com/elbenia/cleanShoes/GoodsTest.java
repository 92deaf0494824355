/*
 * Tests the goods, category and extra-service screens, reached mostly through the home shortcuts,
 * against the backend's goods maps. seed builds a shared fixture of two categories, three goods
 * and one service and keeps them in fields; they are the backend's own maps, so a test reads a
 * screen's change straight from them. Screens opened by fromHome, and one launched GoodsAct, are
 * recorded so closeScreens can unregister them from EventBus after each test. Most list checks go
 * through rows, which waits until the laid-out rows carry the expected texts instead of asserting
 * once.
 */
package com.elbenia.cleanShoes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbenia.cleanShoes.act.home.AddGoodsAct;
import com.elbenia.cleanShoes.act.home.AddServerAct;
import com.elbenia.cleanShoes.act.home.ClassifyAct;
import com.elbenia.cleanShoes.act.home.GoodsAct;
import com.elbenia.cleanShoes.act.home.SearchGoodsAct;
import com.elbenia.cleanShoes.adapter.GoodsAda;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Goods (list, filter, search, shelf, add, edit, delete), their categories and extra services. */
public class GoodsTest extends AppTest {
    /**
     * Screens opened by the running test, unregistered from EventBus after it.
     */
    private final List<Activity> screens = new ArrayList<>();
    /**
     * Set by seed (polish also by the add test); they are the backend's maps themselves, not
     * copies.
     */
    private Map<String, Object> shoes, bags, sneakers, leather, schoolbag, polish;

    /**
     * Native graphics must first be used on the main thread: Glide decodes the goods pictures on
     * its own threads, and a first use there aborts the VM ("JniConstants: Class not found").
     */
    /** GoodsAct listens on the app-wide EventBus; screens of an earlier test must not hear later ones. */
    @After
    public void closeScreens() {
        for (Activity a : screens) EventBus.getDefault().unregister(a);
    }

    /**
     * The seeded category 鞋类 (with 运动鞋 30.0 and service 上油, sold 5 times; 皮鞋 10.0 taken off the
     * shelf, sold 11 times) and 包类 (书包 20.0, sold once: the first order's, which was of 运动鞋).
     */
    private void seed() {
        // The service comes first so its id can be attached to 运动鞋.
        polish = backend.goods.addService(1, "上油");
        shoes = backend.goods.types.values().iterator().next();
        // A copy of the values fixes positions: index 0 is 运动鞋 and index 1 is 皮鞋.
        List<Map<String, Object>> seeded = new ArrayList<>(backend.goods.goods.values());
        sneakers = seeded.get(0);
        Backend.<Integer>listOf(sneakers, "services").add((Integer) polish.get("goodsExtraServiceId"));
        leather = seeded.get(1);
        leather.put("goodsPrice", 10.0);
        // The shelf status is kept as the string "0", not a number.
        leather.put("goodsStatus", "0");
        bags = backend.goods.addType(1, "包类", 2);
        schoolbag = backend.goods.addGoods(bags, "书包", 20.0);
        // The first order's first line now points at 书包, which gives 书包 its one sale.
        Backend.<Map<String, Object>>listOf(backend.orders.orders.get(0), "orderGoodsList").get(0).put("goodsId", schoolbag.get("goodsId"));
    }

    /** Signs in and taps the home shortcut with the given label. */
    private <T extends Activity> T fromHome(String label, Class<T> cls) {
        // The home grid must show all six shortcuts before their labels are read.
        Activity main = signIn();
        RecyclerView grid = main.findViewById(R.id.function_view).findViewById(R.id.recyclerView);
        waitFor(() -> grid.getChildCount() == 6);
        // Every row whose label matches is clicked; with no match nothing is clicked and no screen
        // opens.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (label.equals(text(grid.getChildAt(i), R.id.function_name_tv))) grid.getChildAt(i).performClick();
        }
        T screen = next(cls);
        screens.add(screen);
        return screen;
    }

    /** The texts of the given view in the list's laid-out rows, waited for until they are as expected. */
    private void rows(RecyclerView list, int id, String... expected) {
        // Checks repeatedly until the rows match; on timeout the AssertionError is replaced by
        // assertEquals, so the failure shows the expected list and the last one seen.
        List<String> want = Arrays.asList(expected);
        List<String> got = new ArrayList<>();
        try {
            waitFor(() -> {
                got.clear();
                // A hidden list counts as empty, and rows without the view id are left out.
                if (list.isShown()) {
                    for (int i = 0; i < list.getChildCount(); i++) {
                        if (list.getChildAt(i).findViewById(id) != null) got.add(text(list.getChildAt(i), id));
                    }
                }
                return got.equals(want);
            });
        } catch (AssertionError e) {
            assertEquals(want, got);
        }
    }

    /**
     * Counts laid-out children, so it matches the adapter position only while the list starts at
     * its first row.
     */
    private View row(RecyclerView list, int index) {
        return list.getChildAt(index);
    }

    /**
     * Waits until the current dialog is showing, then returns its window root for id lookups.
     */
    private View dialogView() {
        waitFor(() -> dialog() != null && dialog().isShowing());
        return dialog().getWindow().getDecorView();
    }

    @Test
    public void goodsAreListedByShelfTabAndFilteredBySortAndCategory() {
        seed();
        GoodsAct goods = fromHome("商品管理", GoodsAct.class);
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        // The all tab lists 书包, 皮鞋 and 运动鞋 in that order.
        rows(list, R.id.goods_name_tv, "书包", "皮鞋", "运动鞋");
        // Prices print after ￥ with one decimal, so 30.0 stays "30.0".
        assertEquals("￥30.0", text(row(list, 2), R.id.goods_price_tv));
        assertEquals("销量1", text(row(list, 0), R.id.goods_sales_tv));
        assertEquals("销量11", text(row(list, 1), R.id.goods_sales_tv));
        // 皮鞋 is off the shelf, so its button offers 上架.
        assertEquals("上架", text(row(list, 1), R.id.lower_shelf_tv));

        // The tab views sit in the tab layout's first child: tab 0 is all, 1 on the shelf, 2 off
        // the shelf.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) goods.findViewById(R.id.tab_layout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        rows(list, R.id.goods_name_tv, "书包", "运动鞋");
        tabs.getChildAt(2).performClick();
        rows(list, R.id.goods_name_tv, "皮鞋");
        tabs.getChildAt(0).performClick();
        rows(list, R.id.goods_name_tv, "书包", "皮鞋", "运动鞋");

        click(goods, R.id.screen_tv);
        View screen = dialogView();
        RecyclerView sorts = screen.findViewById(R.id.sort_recyclerView);
        RecyclerView categories = screen.findViewById(R.id.recyclerView);
        rows(categories, R.id.classify_name_tv, "鞋类", "包类");
        // Sort option 2 with category 鞋类 lists 运动鞋 before 皮鞋, and the filter button shows
        // selected.
        row(sorts, 2).performClick();
        row(categories, 0).performClick();
        click(screen, R.id.sure_tv);
        rows(list, R.id.goods_name_tv, "运动鞋", "皮鞋");
        assertTrue(goods.findViewById(R.id.screen_tv).isSelected());

        click(goods, R.id.screen_tv);
        screen = dialogView();
        RecyclerView categories2 = screen.findViewById(R.id.recyclerView);
        rows(categories2, R.id.classify_name_tv, "鞋类", "包类");
        // Reopening the filter keeps the chosen category selected.
        assertTrue(row(categories2, 0).isSelected());
        // After reset only sort option 1 applies, over both categories.
        click(screen, R.id.reset_tv);
        row((RecyclerView) screen.findViewById(R.id.sort_recyclerView), 1).performClick();
        click(screen, R.id.sure_tv);
        rows(list, R.id.goods_name_tv, "书包", "运动鞋", "皮鞋");
    }

    @Test
    public void moreGoodsSearchResultsAndCategoriesThanAPageAreLoadedOnScrolling() {
        Map<String, Object> type = backend.goods.types.values().iterator().next();
        // Prices are 1 to 12; the list runs newest first, so 鞋12 to 鞋1 fill indexes 0 to 11 and
        // the two seeded goods follow.
        for (int i = 1; i <= 12; i++) backend.goods.addGoods(type, "鞋" + i, i); // after the two seeded
        signIn();
        GoodsAct goods = launch(GoodsAct.class);
        screens.add(goods);
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        waitFor(() -> adapter.getItemCount() >= 10);
        failLoadMore(list);
        // 14 = 2 seeded + 12 added, over two pages of 10.
        scrollUntil(list, () -> ((GoodsAda) adapter).getData().size() == 14);
        assertEquals("鞋1", ((GoodsAda) adapter).getData().get(11).getGoodsName());

        // the search lists every goods item the same way
        click(goods, R.id.search_ll);
        SearchGoodsAct search = next(SearchGoodsAct.class);
        RecyclerView found = search.findViewById(R.id.recyclerView);
        waitFor(() -> found.getAdapter().getItemCount() >= 10);
        failLoadMore(found);
        scrollUntil(found, () -> ((GoodsAda) found.getAdapter()).getData().size() == 14);

        // and so do the categories
        for (int i = 1; i <= 10; i++) backend.goods.addType(1, "类" + i, 10 + i);
        ClassifyAct classify = launch(ClassifyAct.class);
        RecyclerView categories = classify.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> kinds = (BaseQuickAdapter<?, ?>) categories.getAdapter();
        waitFor(() -> kinds.getData().size() == 10);
        failLoadMore(categories);
        scrollUntil(categories, () -> kinds.getData().size() == 11);
    }

    @Test
    public void goodsAreSearchedByNameAndABlankSearchIsRefused() {
        seed();
        GoodsAct goods = fromHome("商品管理", GoodsAct.class);
        click(goods, R.id.search_ll);
        SearchGoodsAct search = next(SearchGoodsAct.class);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        rows(list, R.id.goods_name_tv, "书包", "皮鞋", "运动鞋");
        // A search of spaces only is refused on the screen.
        type(search, R.id.search_et, "  ");
        click(search, R.id.search_tv);
        assertEquals("请输入商品名称", toast());
        type(search, R.id.search_et, "鞋");
        click(search, R.id.search_tv);
        // 鞋 matches 皮鞋 and 运动鞋 but not 书包.
        rows(list, R.id.goods_name_tv, "皮鞋", "运动鞋");
        type(search, R.id.search_et, "雨伞");
        click(search, R.id.search_tv);
        // A search with no match shows the empty layout with its text.
        waitFor(() -> search.findViewById(R.id.layout_empty).isShown());
        assertEquals("暂无搜索结果", text(search.getWindow().getDecorView(), R.id.empty_text));
    }

    @Test
    public void goodsArePutOnAndTakenOffTheShelfFromTheListAndTheSearch() {
        seed();
        GoodsAct goods = fromHome("商品管理", GoodsAct.class);
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        rows(list, R.id.goods_name_tv, "书包", "皮鞋", "运动鞋");
        click(row(list, 0), R.id.lower_shelf_tv);
        toastIs("下架成功");
        // Taking 书包 off stores "0", and its button now offers 上架 like 皮鞋.
        assertEquals("0", schoolbag.get("goodsStatus"));
        rows(list, R.id.lower_shelf_tv, "上架", "上架", "下架");

        click(goods, R.id.search_ll);
        SearchGoodsAct search = next(SearchGoodsAct.class);
        RecyclerView found = search.findViewById(R.id.recyclerView);
        // The search screen shows the same shelf states.
        rows(found, R.id.lower_shelf_tv, "上架", "上架", "下架");
        click(row(found, 1), R.id.lower_shelf_tv);
        toastIs("上架成功");
        // Putting 皮鞋 on from the search stores "1", and the list screen behind it shows the change
        // as well.
        assertEquals("1", leather.get("goodsStatus"));
        rows(found, R.id.lower_shelf_tv, "上架", "下架", "下架");
        rows(list, R.id.lower_shelf_tv, "上架", "下架", "下架");

        ((ViewGroup) ((ViewGroup) goods.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(2).performClick();
        // The off-shelf tab holds only 书包; putting it on empties the tab.
        rows(list, R.id.goods_name_tv, "书包");
        click(row(list, 0), R.id.lower_shelf_tv);
        toastIs("上架成功");
        waitFor(() -> goods.findViewById(R.id.layout_empty).isShown());
        assertEquals("1", schoolbag.get("goodsStatus"));
    }

    @Test
    public void aGoodsItemIsAddedAfterTheLocalChecksWithACategoryAPictureAndServices() throws Exception {
        // The shop starts with no goods and no category, but with one service.
        backend.goods.goods.clear(); // a shop with no goods and no category yet
        backend.goods.types.clear();
        polish = backend.goods.addService(1, "上油");
        GoodsAct goods = fromHome("商品管理", GoodsAct.class);
        waitFor(() -> goods.findViewById(R.id.layout_empty).isShown());
        click(goods, R.id.add_goods_tv);
        AddGoodsAct add = next(AddGoodsAct.class);
        // The category is checked before every other field.
        click(add, R.id.add_goods_tv);
        assertEquals("请选择商品分类", toast());
        click(add, R.id.select_goods_classify_ll);
        // With no category a toast and a dialog appear; sure closes the dialog.
        toastIs("暂无商品分类，请先添加商品分类");
        click(dialogView(), R.id.sure_tv);

        // A category added while the form is open is found on the next tap.
        backend.goods.addType(1, "鞋类", 1);
        click(add, R.id.select_goods_classify_ll);
        View select = dialogView();
        RecyclerView categories = select.findViewById(R.id.recyclerView);
        rows(categories, R.id.classify_name_tv, "鞋类");
        row(categories, 0).performClick();
        click(select, R.id.sure_tv);
        assertEquals("鞋类", text(add.getWindow().getDecorView(), R.id.goods_classify_tv));

        click(add, R.id.add_goods_tv);
        assertEquals("请输入商品名称", toast());
        type(add, R.id.goods_name_et, "运动鞋");
        click(add, R.id.add_goods_tv);
        assertEquals("请输入商品价格", toast());
        // 0 is refused, and 200000 is capped in the field to 99999.99.
        type(add, R.id.goods_price_et, "0");
        click(add, R.id.add_goods_tv);
        assertEquals("商品价格必须大于0", toast());
        type(add, R.id.goods_price_et, "200000");
        assertEquals("99999.99", text(add.getWindow().getDecorView(), R.id.goods_price_et));
        type(add, R.id.goods_price_et, "25.5");
        click(add, R.id.add_goods_tv);
        assertEquals("请输入商品描述", toast());
        type(add, R.id.goods_des_et, "深度清洗");
        click(add, R.id.add_goods_tv);
        assertEquals("请添加商品图片", toast());

        // Backend file count before any upload, the base for the upload checks.
        int files = backend.files.size();
        ViewGroup pictures = add.findViewById(R.id.goods_img_ll);
        // The first child of the picture row is the add slot; tapping it starts the picker for a
        // result.
        pictures.getChildAt(0).performClick();
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        File photo = new File(add.getCacheDir(), "shoe.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // receiveResult hands back the picked file as if the picker had returned.
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // deleted before its upload is back, it is not added; then it is picked again
        ((ViewGroup) pictures.getChildAt(0)).getChildAt(1).performClick();
        // The upload still reaches the backend (files + 1), but the picture deleted before it
        // finished is not kept, so the form asks for a picture again.
        waitFor(() -> backend.files.size() == files + 1);
        settle(1000); // the picker ignores a second opening within a moment of the first
        click(add, R.id.add_goods_tv);
        settle(500);
        assertEquals("请添加商品图片", toast());
        assertFalse(add.isFinishing());
        ((ViewGroup) pictures.getChildAt(0)).getChildAt(0).performClick();
        picker = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Picking it again makes a second upload, files + 2.
        waitFor(() -> backend.files.size() == files + 2);
        RecyclerView services = add.findViewById(R.id.recyclerView);
        rows(services, R.id.server_name_tv, "上油");
        // Selects 上油 for the new goods item.
        row(services, 0).performClick();
        settle(300);

        click(add, R.id.add_goods_tv);
        toastIs("添加成功");
        assertTrue(add.isFinishing());
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        rows(list, R.id.goods_name_tv, "运动鞋");
        assertEquals("￥25.5", text(row(list, 0), R.id.goods_price_tv));
        // The stored service list is a string of ids, the picture URL points under the backend's
        // files with the picked bytes, and the category now counts 1 goods item.
        Map<String, Object> item = backend.goods.goodsBeans(1).get(0);
        assertEquals("深度清洗", item.get("goodsDesc"));
        assertEquals(String.valueOf(polish.get("goodsExtraServiceId")), item.get("goodsExtraServiceIdList"));
        assertArrayEquals(new byte[]{1, 2, 3}, backend.files.get(((String) item.get("goodsPicture")).replace(backend.url() + "/files/", "")));
        assertEquals(1, backend.goods.typeBeans(1).get(0).get("goodsCount"));
    }

    /** Opens AddGoodsAct from the row's edit button. */
    private AddGoodsAct edit(GoodsAct goods, int index) {
        // Waits for the full list, so index 0 is 书包, 1 皮鞋 and 2 运动鞋.
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        rows(list, R.id.goods_name_tv, "书包", "皮鞋", "运动鞋");
        click(row(list, index), R.id.edit_tv);
        return next(AddGoodsAct.class);
    }

    @Test
    public void aGoodsItemIsEditedFromItsPrefilledFields() {
        seed();
        GoodsAct goods = fromHome("商品管理", GoodsAct.class);
        AddGoodsAct add = edit(goods, 2);
        View form = add.getWindow().getDecorView();
        assertEquals("鞋类", text(form, R.id.goods_classify_tv));
        assertEquals("运动鞋", text(form, R.id.goods_name_et));
        assertEquals("30.0", text(form, R.id.goods_price_et));
        // The edit form shows 保存 and a delete button.
        assertEquals("保存", text(form, R.id.add_goods_tv));
        assertTrue(form.findViewById(R.id.delete_goods_tv).isShown());
        RecyclerView services = add.findViewById(R.id.recyclerView);
        rows(services, R.id.server_name_tv, "上油");
        // 上油 comes preselected; tapping clears it, so after saving no goods item uses it
        // (goodsCount 0).
        assertTrue(row(services, 0).isSelected());
        row(services, 0).performClick();
        type(add, R.id.goods_name_et, "高帮运动鞋");
        type(add, R.id.goods_price_et, "35");
        click(add, R.id.add_goods_tv);
        toastIs("编辑成功");
        rows(goods.findViewById(R.id.recyclerView), R.id.goods_name_tv, "书包", "皮鞋", "高帮运动鞋");
        // The typed "35" is stored as the double 35.0.
        assertEquals(35.0, sneakers.get("goodsPrice"));
        assertEquals(0, backend.goods.serviceBeans(1).get(0).get("goodsCount"));
    }

    @Test
    public void aGoodsItemIsDeletedAfterConfirming() {
        seed();
        GoodsAct goods = fromHome("商品管理", GoodsAct.class);
        AddGoodsAct add = edit(goods, 1);
        click(add, R.id.delete_goods_tv);
        click(dialogView(), R.id.sure_tv);
        toastIs("删除成功");
        assertTrue(add.isFinishing());
        rows(goods.findViewById(R.id.recyclerView), R.id.goods_name_tv, "书包", "运动鞋");
        // Deleting 皮鞋 removes its id from the backend's goods.
        assertFalse(backend.goods.goods.containsKey(leather.get("goodsId")));
    }

    @Test
    public void categoriesAreListedAddedEditedAndDeleted() {
        seed();
        ClassifyAct classify = fromHome("商品分类", ClassifyAct.class);
        RecyclerView list = classify.findViewById(R.id.recyclerView);
        rows(list, R.id.classify_name_tv, "鞋类", "包类");
        // Goods counts: 2 in 鞋类, 1 in 包类.
        rows(list, R.id.goods_num_tv, "2", "1");

        click(classify, R.id.add_classify_tv);
        View dia = dialogView();
        click(dia, R.id.save_tv);
        assertEquals("请输入分类名称", toast());
        type(dia, R.id.classify_name_et, "护理品");
        click(dia, R.id.save_tv);
        assertEquals("请输入序号", toast());
        // Sort number 0 puts 护理品 ahead of the seeded categories.
        type(dia, R.id.sort_num_et, "0");
        click(dia, R.id.save_tv);
        toastIs("添加成功");
        rows(list, R.id.classify_name_tv, "护理品", "鞋类", "包类");

        click(row(list, 2), R.id.edit_tv);
        dia = dialogView();
        assertEquals("包类", text(dia, R.id.classify_name_et));
        // The edit dialog is prefilled with 包类's sort number 2.
        assertEquals("2", text(dia, R.id.sort_num_et));
        type(dia, R.id.classify_name_et, "箱包");
        click(dia, R.id.save_tv);
        toastIs("编辑成功");
        rows(list, R.id.classify_name_tv, "护理品", "鞋类", "箱包");
        assertEquals("箱包", bags.get("goodsTypeName"));

        // 鞋类 still holds goods, so its delete is refused.
        click(row(list, 1), R.id.delete_tv);
        click(dialogView(), R.id.sure_tv);
        toastIs("该分类下有商品，不能删除");
        // The empty 护理品 is deleted, leaving two categories.
        click(row(list, 0), R.id.delete_tv);
        click(dialogView(), R.id.sure_tv);
        toastIs("删除成功");
        rows(list, R.id.classify_name_tv, "鞋类", "箱包");
        assertEquals(2, backend.goods.types.size());
    }

    @Test
    public void extraServicesAreListedAddedEditedAndDeleted() {
        seed();
        AddServerAct servers = fromHome("增值服务", AddServerAct.class);
        RecyclerView list = servers.findViewById(R.id.recyclerView);
        // 上油 is used by one goods item, 运动鞋.
        rows(list, R.id.goods_num_tv, "1");

        click(servers, R.id.add_server_tv);
        View dia = dialogView();
        // An empty service name is refused before anything is sent.
        click(dia, R.id.save_tv);
        assertEquals("请输入服务名称", toast());
        type(dia, R.id.server_name_et, "防水");
        click(dia, R.id.save_tv);
        toastIs("添加成功");
        rows(list, R.id.server_name_tv, "上油", "防水");

        click(row(list, 1), R.id.edit_tv);
        dia = dialogView();
        assertEquals("防水", text(dia, R.id.server_name_et));
        type(dia, R.id.server_name_et, "防水喷雾");
        click(dia, R.id.save_tv);
        toastIs("编辑成功");
        rows(list, R.id.server_name_tv, "上油", "防水喷雾");

        click(row(list, 0), R.id.delete_tv);
        click(dialogView(), R.id.sure_tv);
        toastIs("删除成功");
        rows(list, R.id.server_name_tv, "防水喷雾");
        // Deleting the service also strips its id from goods that carried it, leaving an empty id
        // string.
        assertEquals("", backend.goods.goodsBeans(1).get(2).get("goodsExtraServiceIdList"));
    }
}
