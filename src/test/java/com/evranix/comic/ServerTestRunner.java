/*
 * JUnit runner that starts one StubServer when the class loads and publishes its base URL as the
 * system property comic.baseUrl. It keeps the stubserver package and itself out of Robolectric's
 * instrumenting class loader, so SERVER here and inside the sandbox are one object. Before each
 * test it resets AppState's token, user and live data through the sandbox's class loader.
 */
package com.evranix.comic;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import stubserver.StubServer;

/**
 * Starts the stub server on a loopback port before the app's Application is made, and sets the setting that points
 * the app at it. The server's classes are shared with the test sandbox, so a test's own calls reach the same server.
 */
public class ServerTestRunner extends RobolectricTestRunner {
    /**
     * Started once, when this class is loaded, and shared by every test class this runner runs.
     */
    public static final StubServer SERVER = StubServer.start(0);

    static {
        // Placed after SERVER's initializer, which has already run, since static initializers run
        // in source order.
        System.setProperty("comic.baseUrl", SERVER.baseUrl());
    }

    public ServerTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Without these exclusions the sandbox would load its own copies of these classes, with
        // separate statics, and tests would not reach the same SERVER.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                .doNotAcquireClass(ServerTestRunner.class)
                .build();
    }

    /** Each test starts as a new process does: no token and no user (the sandbox keeps statics between tests). */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        // Loaded through the sandbox loader, because the app uses that loader's AppState class and
        // not the runner's own.
        Class<?> state = loader.loadClass("app.config.AppState");
        state.getField("token").set(null, "");
        state.getField("userInfo").set(null, null);
        state.getField("userInfoLiveData").set(null, loader.loadClass("app.bootstrap.base.BaseLiveData").getConstructor().newInstance());
        // Done before super.beforeTest, which prepares the test's application, so the app starts
        // from the reset state.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
