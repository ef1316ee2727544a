package com.evranix.comic.mvvm.model.bean;

import static app.home.TestAccounts.fromServer;
import static app.home.TestAccounts.signIn;
import static org.junit.Assert.assertEquals;

import com.evranix.comic.ServerTest;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;

/** The signed-in user as the server sends it. */
public class UserInfoTest extends ServerTest {

    @Test
    public void theSameUserReadTwiceIsOneUserInASet() {
        signIn();
        assertEquals(1, new HashSet<>(List.of(fromServer().getData(), fromServer().getData())).size());
    }
}
