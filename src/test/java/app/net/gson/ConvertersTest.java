package app.net.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.dance.MusicBean;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import converter.BuiltInConverters;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;

public class ConvertersTest {
    private static final Annotation[] NONE = new Annotation[0];
    private static final MediaType JSON = MediaType.parse("application/json");

    @SuppressWarnings("unchecked")
    private static <T> T read(Converter.Factory factory, Type type, String body) throws Exception {
        Converter<ResponseBody, ?> converter = factory.responseBodyConverter(type, NONE, null);
        return (T) converter.convert(ResponseBody.create(JSON, body));
    }

    @Test
    public void pagedResponseReadsIntoTheBeans() throws Exception {
        Type type = new TypeToken<BaseResponse<BasePageResp<MusicBean>>>() { }.getType();
        BaseResponse<BasePageResp<MusicBean>> resp = read(GsonConverterFactory.create(), type,
                "{\"code\":0,\"message\":\"ok\",\"data\":{\"totalResult\":12,"
                        + "\"list\":[{\"musicId\":\"5\",\"NAME\":\"Night Drive\",\"bitrate\":\"320\"}]}}");
        assertTrue(resp.isSuccess());
        assertEquals(12, resp.getData().getTotalResult());
        MusicBean music = resp.getData().getList().get(0);
        assertEquals("5", music.getMusicId());
        assertEquals("Night Drive", music.getNAME());
    }

    @Test
    public void failedResponseKeepsItsMessage() throws Exception {
        BaseResp resp = read(GsonConverterFactory.create(), BaseResp.class, "{\"code\":-1,\"message\":\"login first\"}");
        assertFalse(resp.isSuccess());
        assertEquals("login first", resp.getMessage());
    }

    @Test(expected = IOException.class)
    public void trailingContentIsRefused() throws Exception {
        read(GsonConverterFactory.create(), BaseResp.class, "{\"code\":0} {\"code\":1}");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void requestBodyIsUtf8Json() throws Exception {
        BaseResp resp = new BaseResp();
        resp.setMessage("Größe");
        Converter<BaseResp, RequestBody> converter = (Converter<BaseResp, RequestBody>)
                GsonConverterFactory.create().requestBodyConverter(BaseResp.class, NONE, NONE, null);
        RequestBody body = converter.convert(resp);
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        assertEquals("{\"code\":0,\"message\":\"Größe\"}", buffer.readUtf8());
        assertEquals("utf-8", body.contentType().charset().name().toLowerCase());
    }

    @Test
    public void scalarsParseThePlainBody() throws Exception {
        assertEquals(Integer.valueOf(42), read(BuiltInConverters.create(), Integer.class, "42"));
        assertEquals(Boolean.TRUE, read(BuiltInConverters.create(), boolean.class, "TRUE"));
        assertEquals(Boolean.FALSE, read(BuiltInConverters.create(), Boolean.class, "yes"));
    }

    @Test(expected = NumberFormatException.class)
    public void paddedNumberIsRefused() throws Exception {
        read(BuiltInConverters.create(), Integer.class, " 1");
    }
}
