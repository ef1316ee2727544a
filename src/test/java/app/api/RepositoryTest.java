package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.evranix.comic.ServerTest;
import com.evranix.comic.mvvm.model.bean.Config;
import com.melvitix.tools.bean.Bean;
import org.junit.Test;

/** The app's own repositories reach the stub server through the base-URL setting. */
public class RepositoryTest extends ServerTest {
    @Test
    public void configComesFromTheServer() {
        Bean<Config> bean = new AboutRepository().getConfig().blockingFirst();
        assertEquals(200, bean.getCode());
        assertNotNull(bean.getData());
    }
}
