/*
 * Parses two envelopes with JsonProvider.strToResultObj. The success one carries a numeric code
 * and a nested array as data; data comes back as text and is parsed in a second step into
 * List<List<IndustryListBean>>. The error one has a string code, a message and no data field.
 */
package com.solmetro.companygroup.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.reflect.TypeToken;
import com.solmetro.companygroup.bean.IndustryListBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server envelope: a numeric code still reads as "200"; data stays JSON text for GSON (IndustryNewList: an array of arrays); no data is null. */
@RunWith(RobolectricTestRunner.class)
public class JsonProviderTest {

    @Test
    public void envelopeKeepsDataAsJsonText() throws Exception {
        ResultObj result = JsonProvider.strToResultObj("{\"code\":200,\"msg\":\"ok\",\"data\":[[{\"id\":3,\"name\":\"制造业\",\"industrys\":[{\"id\":31,\"name\":\"机械\"}]}]]}");
        assertEquals("200", result.getCode());
        // The TypeToken keeps the nested generic type, which erasure would lose; without it GSON
        // would not build IndustryListBean objects.
        List<List<IndustryListBean>> beans = JsonProvider.GSON.fromJson(result.getData(), new TypeToken<List<List<IndustryListBean>>>() {
        }.getType());
        assertEquals("机械", beans.get(0).get(0).getIndustrys().get(0).getName());

        result = JsonProvider.strToResultObj("{\"code\":\"500\",\"msg\":\"请输入内容\"}");
        assertEquals("500", result.getCode());
        assertEquals("请输入内容", result.getMsg());
        assertNull(result.getData());
    }
}
