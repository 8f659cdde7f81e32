package app.glide2;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageLoaderTest {

    @Test
    public void glideHandsOutTheAppsRequestManagerAndBuilders() {
        GlideRequestManager manager = ImageLoader.with(RuntimeEnvironment.getApplication());
        RequestBuilder<Drawable> request = manager.load("http://localhost/cover.jpg");
        assertTrue(request instanceof GlideRequestBuilder);
    }
}
