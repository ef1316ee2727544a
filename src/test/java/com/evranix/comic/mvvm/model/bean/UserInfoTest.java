/*
 * Signs a new user in and checks that UserInfo's equals and hashCode treat a copy made through
 * JsonUtils as the same user, so a HashSet holding both has size 1.
 */
package com.evranix.comic.mvvm.model.bean;

import static app.home.TestAccounts.signIn;
import static org.junit.Assert.assertEquals;

import app.bootstrap.core.util.JsonUtils;
import com.evranix.comic.ServerTest;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;

/** The signed-in user as the server sends it. */
public class UserInfoTest extends ServerTest {

    @Test
    public void aUserAndItsCopyAreOneUserInASet() {
        UserInfo user = signIn().getData();
        assertEquals(1, new HashSet<>(List.of(user, JsonUtils.copy(user, UserInfo.class))).size());
    }
}
