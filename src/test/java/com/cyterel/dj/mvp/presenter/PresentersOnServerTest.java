/*
 * Runs presenters against a StubServer on a free port and checks which view method each request
 * reaches and with what argument. pointAt puts the server URL in a system property and resets
 * ApiServiceHolder. Views are dynamic proxies from view(): they answer the lifecycle and context
 * calls the presenters need and record every other call by method name into a map. await spins the
 * main looper until the expected name shows up, so each test names the callback it expects and
 * reads its first argument. attach keeps each view strongly until the test ends, and login is
 * shared by the token test and the box test.
 */
package com.cyterel.dj.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyterel.dj.bean.BaseDataListResp;
import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.LoginResp;
import com.cyterel.dj.bean.UserResp;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.find.Information;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.mvp.MvpView;
import com.trello.rxlifecycle3.RxLifecycle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiServiceHolder;
import app.mvp.BoxUploadView;
import app.mvp.HotWordsView;
import app.mvp.InformationView;
import app.mvp.LoginView;
import app.mvp.RechargeView;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import server.StubServer;

/**
 * Presenters reach the stand-in server through the real Retrofit service; each test checks what
 * arrives at the view.
 */
@RunWith(RobolectricTestRunner.class)
public class PresentersOnServerTest {

    private StubServer server;
    private final List<MvpView> views = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port, and url() then gives its address.
        server = StubServer.start(0);
        pointAt(server.url());
        // Errors that the observers throw after calling the view are not under test.
        RxJavaPlugins.setErrorHandler(e -> { });
    }

    @After
    public void tearDown() {
        server.stop();
        // Resetting restores RxJava's default error handling, so the empty handler does not leak
        // into other tests.
        RxJavaPlugins.reset();
    }

    private static void pointAt(String url) {
        System.setProperty("dj.base.url", url);
        ApiServiceHolder.reset();
    }

    /** Records the view calls, by method name, of a view made for the presenter. */
    private static <V extends MvpView> V view(Class<V> type, Map<String, Object> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "bindToLife":
                    // bindToLife must return a lifecycle transformer; binding to
                    // Observable.never() gives a lifecycle that never ends, so requests are never
                    // cut off.
                    return RxLifecycle.bind(Observable.never());
                case "getCurrentContext":
                    // Presenters that ask the view for a context get the Robolectric application.
                    return RuntimeEnvironment.getApplication();
                default:
                    // Only the first argument is kept, and a later call with the same name
                    // replaces it. A call without arguments records null, which still counts as
                    // arrived for containsKey.
                    calls.put(method.getName(), args == null ? null : args[0]);
                    return null;
            }
        }));
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(Map<String, Object> calls, String name) throws InterruptedException {
        // Up to 3000 rounds of 10 ms, about 30 seconds, with the main looper idled each round so
        // results posted to it are delivered.
        for (int i = 0; i < 3000 && !calls.containsKey(name); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // On timeout the message lists the view calls that did arrive.
        assertTrue("view never got " + name + ", got " + calls.keySet(), calls.containsKey(name));
        // The cast is unchecked, so a wrong expected type fails at the caller's assignment with a
        // ClassCastException.
        return (T) calls.get(name);
    }

    /** The presenter holds its view weakly: the test keeps it until the end. */
    private <P extends BasePresenter<V>, V extends MvpView> P attach(P presenter, V view) {
        // views only holds a strong reference to each view.
        views.add(view);
        presenter.attachView(view);
        return presenter;
    }

    private static HashMap<String, Object> params(Object... kv) {
        HashMap<String, Object> map = new HashMap<>();
        // Keys and values alternate, e.g. params("a", 1, "b", 2) gives {a=1, b=2}; an odd count
        // throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    private String login() throws InterruptedException {
        Map<String, Object> calls = new HashMap<>();
        LoginPresenter presenter = attach(new LoginPresenter(RuntimeEnvironment.getApplication()), view(LoginView.class, calls));
        presenter.loginByPassword(params("phone", "13800000001", "code", "secret1", "type", 0, "loginType", 1), false, false);
        LoginResp resp = await(calls, "showLogin");
        assertTrue(resp.getMessage(), resp.isSuccess());
        // The server's seeded account answers with user id "1001", which the box test reuses.
        assertEquals("1001", resp.getUSER_ID());
        return resp.getToken();
    }

    @Test
    public void loginGivesTheViewAToken() throws Exception {
        assertFalse(login().isEmpty());
    }

    @Test
    public void serverMessageReachesTheView() throws Exception {
        Map<String, Object> calls = new HashMap<>();
        LoginPresenter presenter = attach(new LoginPresenter(RuntimeEnvironment.getApplication()), view(LoginView.class, calls));
        // Same account with a wrong code: the failure still arrives through showLogin, carrying
        // the server's message rather than an error.
        presenter.loginByPassword(params("phone", "13800000001", "code", "wrong", "type", 0), false, false);
        LoginResp resp = await(calls, "showLogin");
        assertFalse(resp.isSuccess());
        assertEquals("Wrong phone or password", resp.getMessage());
    }

    @Test
    public void withoutLoginTheViewIsAskedToLogIn() throws Exception {
        Map<String, Object> calls = new HashMap<>();
        UserCenterPresenter presenter = attach(new UserCenterPresenter(RuntimeEnvironment.getApplication()), view(RechargeView.class, calls));
        // With no token in the params, the server's refusal still arrives through the success
        // callback, carrying a not-successful response.
        presenter.loadUserInfo(params(), false, false);
        UserResp resp = await(calls, "refreshUserInfoSuccess");
        assertFalse(resp.isSuccess());
        assertEquals("Please log in", resp.getMessage());
    }

    @Test
    public void networkFailureEndsInRefreshFailed() throws Exception {
        // a port that was free a moment ago: nothing listens there, so the connection is refused
        try (ServerSocket free = new ServerSocket(0)) {
            // The try block closes the socket before any request is made, leaving the port with no
            // listener.
            pointAt("http://127.0.0.1:" + free.getLocalPort() + "/");
        }
        Map<String, Object> calls = new HashMap<>();
        HotWordsPresenter presenter = attach(new HotWordsPresenter(RuntimeEnvironment.getApplication()), view(HotWordsView.class, calls));
        presenter.loadHotWords(params(), false, false);
        // Only the arrival of a non-null argument on refreshFailed is checked, not its content.
        assertNotNull(await(calls, "refreshFailed"));
    }

    @Test
    public void catalogueHotWordsReachTheView() throws Exception {
        Map<String, Object> calls = new HashMap<>();
        HotWordsPresenter presenter = attach(new HotWordsPresenter(RuntimeEnvironment.getApplication()), view(HotWordsView.class, calls));
        presenter.loadHotWords(params(), false, false);
        BaseDataListResp<?> resp = await(calls, "showHotWords");
        assertTrue(resp.isSuccess());
        assertFalse(resp.getData().isEmpty());
    }

    @Test
    public void discoverFeedReachesTheView() throws Exception {
        Map<String, Object> calls = new HashMap<>();
        FindPresenter presenter = attach(new FindPresenter(RuntimeEnvironment.getApplication()), view(InformationView.class, calls));
        // currentPage 1 with showCount 10 asks for the first page of up to ten entries.
        presenter.loadInformation(params("currentPage", 1, "showCount", 10), false, false);
        BaseResponse<BasePageResp<Information>> resp = await(calls, "onInformationLoaded");
        assertTrue(resp.isSuccess());
        assertFalse(resp.getData().getList().isEmpty());
    }

    @Test
    public void createdBoxIsHeldByTheServer() throws Exception {
        String token = login();
        Map<String, Object> calls = new HashMap<>();
        BoxUploadPresenter presenter = attach(new BoxUploadPresenter(RuntimeEnvironment.getApplication()), view(BoxUploadView.class, calls));
        // The token from login goes with the request, and the check then looks in the server's
        // boxes table for the name under uid "1001".
        presenter.addBox(params("uid", "1001", "token", token, "boxName", "Road trip"), false, false);
        BaseResponse<Box> resp = await(calls, "refreshAddBoxSuccess");
        assertTrue(resp.getMessage(), resp.isSuccess());
        assertTrue(server.store.table("boxes").stream()
                .anyMatch(b -> "Road trip".equals(b.get("boxName").getAsString()) && "1001".equals(b.get("uid").getAsString())));
    }
}
