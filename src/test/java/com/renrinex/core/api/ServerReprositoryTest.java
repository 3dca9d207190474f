/*
 * Calls ServerReprository.getUserConfiguration against a local ContentServer that records each
 * path it is asked for, and checks both the path the type argument selects and the configuration
 * parsed from the reply.
 */
package com.renrinex.core.api;

import static org.junit.Assert.assertEquals;

import com.renrinex.baynunah.Steps;
import com.renrinex.baynunah.ui.splash.SplashActivity;
import com.renrinex.core.api.data.UserConfigration;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The ServerReprository that RetrofitModule builds, as DataReporisitory holds it. */
@RunWith(RobolectricTestRunner.class)
public class ServerReprositoryTest {
    /**
     * Shared prefix of every configuration request; only the last segment depends on the type.
     */
    private static final String BASE = "/admin/api/v1/user/selections/";

    @Test
    public void typeOneFetchesAndParsesTheAyatConfiguration() throws Exception {
        ContentServer server = Steps.server();
        Steps.app();
        ServerReprository repo = Robolectric.buildActivity(SplashActivity.class).setup().get()
                .getViewModel().getDataRepo().getServerReprository();
        // blockingFirst waits for the first emission, so the request has been sent and its reply
        // parsed before the asserts run.
        UserConfigration config = repo.getUserConfiguration(1).blockingFirst().getUserConfigration();
        assertEquals(Arrays.asList(BASE + "ayat"), server.requests);
        assertEquals("hafs", config.getRawayah().getFolderName());
        assertEquals(604, config.getRawayah().getPagesCount());
        // The pages link points back at the test server, joined to its base URL.
        assertEquals(server.url() + "/files/hafs/pages.zip", config.getRawayah().getPagesLink());
        assertEquals(2, config.getReciters().size());
        server.stop();
    }

    @Test
    public void everyOtherTypeAsksForUrdu() throws Exception {
        ContentServer server = Steps.server();
        Steps.app();
        ServerReprository repo = Robolectric.buildActivity(SplashActivity.class).setup().get()
                .getViewModel().getDataRepo().getServerReprository();
        repo.getUserConfiguration(0).blockingFirst();
        UserConfigration config = repo.getUserConfiguration(2).blockingFirst().getUserConfigration();
        // Types 0 and 2 both ask for the Urdu path, one request per call, in call order.
        assertEquals(Arrays.asList(BASE + "Urdu", BASE + "Urdu"), server.requests);
        assertEquals("urdu", config.getRawayah().getFolderName());
        assertEquals(548, config.getRawayah().getPagesCount());
        server.stop();
    }
}
