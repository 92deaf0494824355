package backend;

import java.util.ArrayList;
import java.util.List;

import static backend.Backend.obj;

/** Part of the backend stand-in (see Backend). */
public class GoodsApi {
    GoodsApi(Backend b) {
        b.on("GET", "/api/goods/list", call -> {
            List<Object> list = new ArrayList<>();
            for (String name : OrderApi.GOODS) {
                list.add(obj("goodsDesc", "", "goodsExtraServiceIdList", "", "goodsExtraServiceNameList", "", "goodsId", list.size() + 1,
                        "goodsName", name, "goodsPicture", "", "goodsPrice", 30.0, "goodsStatus", "1", "goodsTypeId", 1,
                        "goodsTypeName", "鞋类", "orderCount", 0, "select", false));
            }
            return list;
        });
    }
}
