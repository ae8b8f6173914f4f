/*
 * Exercises the SDK through its public API against a signed application package and a hall package
 * that the tests install themselves. createApi runs before every test, so each test starts with a
 * fresh API and no hall installed. Outgoing traffic is checked by reading the activity intents the
 * SDK starts, with nextMessage enforcing their target and action. The assertions pin the hall
 * version that first supports the API, the extras a sign-in request carries, which incoming
 * intents reach the handler, and that a detached API sends nothing.
 */
package com.example.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.qqgame.sdk.constants.Protocol;
import com.tencent.qqgame.sdk.model.BaseRequest;
import com.tencent.qqgame.sdk.model.BaseResponse;
import com.tencent.qqgame.sdk.model.GameLoginRequest;
import com.tencent.qqgame.sdk.model.PayRequest;
import com.tencent.qqgame.sdk.model.PayResponse;
import com.tencent.qqgame.sdk.openapi.IQghAPI;
import com.tencent.qqgame.sdk.openapi.QghAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/** The SDK as a game calls it; Robolectric is the phone, and the test plays the hall app. */
@RunWith(RobolectricTestRunner.class)
public class QghApiTest {
    /**
     * The package name the SDK checks for; installHall and nextMessage both use it, so the
     * installed package and the message target must match.
     */
    private static final String HALL = "com.tencent.qqgame";
    /**
     * Action prefix; tests append REGISTER, UNREGISTER or MESSAGE to match the action of each
     * started intent.
     */
    private static final String ACTION = "com.tencent.qqgame.plugin.openapi.Intent.ACTION_HANDLE_APP_";

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowPackageManager packages = shadowOf(app.getPackageManager());
    private X509Certificate certificate;
    private IQghAPI api;

    @Before
    public void createApi() throws Exception {
        // a real game is signed: give Robolectric's package the test's certificate
        certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(getClass().getResourceAsStream("/game.pem"));
        // The sign-in test compares the publicKEy extra with this certificate's public key text,
        // so the package must carry this signature.
        packages.getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(certificate.getEncoded())};
        // App ID 1000 comes back as messageAppID in the register and unregister messages.
        api = QghAPIFactory.createQghAPI(app, "1000", false);
    }

    @Test
    public void checksTheHallAndItsVersion() {
        // With no hall package, both checks fail.
        assertFalse(api.isQghAppInstalled());
        assertFalse(api.isQghAppSupportAPI());
        // Version 60558 counts as installed but too old for the API; 60559 is the first version
        // the test expects to support it.
        installHall(60558);
        assertTrue(api.isQghAppInstalled());
        assertFalse(api.isQghAppSupportAPI());
        installHall(60559);
        assertTrue(api.isQghAppSupportAPI());
    }

    @Test
    public void opensTheHallByItsLauncher() throws Exception {
        // Opening fails while the hall is absent.
        assertFalse(api.openQghApp());
        installHall(60559);
        ComponentName launcher = new ComponentName(HALL, HALL + ".MainActivity");
        // A MAIN/LAUNCHER filter on the hall's activity lets the launch intent resolve, and
        // openQghApp must then start exactly that component.
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);

        assertTrue(api.openQghApp());
        assertEquals(launcher, shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void registersAndUnregistersTheApp() {
        // Registering and unregistering each start one intent, which nextMessage reads in order.
        assertTrue(api.registerApp());
        assertEquals("1000", nextMessage(ACTION + "REGISTER").getString("messageAppID"));
        api.unregisterApp();
        assertEquals("1000", nextMessage(ACTION + "UNREGISTER").getString("messageAppID"));
    }

    @Test
    public void sendsASignInRequestThatTheHallReadsBack() throws Exception {
        GameLoginRequest request = new GameLoginRequest();
        request.loginType = Protocol.LoginType.WX;
        // The test never sets callerPakName; the SDK must fill it with the game's package, as the
        // last assertion checks.
        assertTrue(api.sendRequest(request));

        Bundle message = nextMessage(ACTION + "MESSAGE");
        // The extras also carry the game's package, its public key text and an SDK version of 1.
        assertEquals(app.getPackageName(), message.getString("messageAppPackage"));
        assertEquals(certificate.getPublicKey().toString(), message.getString("publicKEy"));
        assertEquals(1, message.getInt("messageAdkVersion"));
        // Rebuilds the request the way a receiver would: instantiate the class named in the
        // bundle, then let it unserialize its own fields.
        BaseRequest read = Class.forName(message.getString("qgh_protocol_class_path"))
                .asSubclass(BaseRequest.class).newInstance();
        read.unserialize(message);
        assertEquals(Protocol.LoginType.WX, ((GameLoginRequest) read).loginType);
        assertEquals(app.getPackageName(), read.callerPakName);
    }

    @Test
    public void handsOnlyResponsesToTheGame() {
        PayResponse reply = new PayResponse();
        reply.payState = Protocol.Pay.PAYSTATE_PAYCANCEL;
        reply.payChannel = Protocol.Pay.PAYCHANEL_WECHAT;
        List<BaseResponse> received = new ArrayList<>();
        // received::add collects whatever reaches the handler; the pay reply's state and channel
        // must survive the serialize and handleIntent round trip.
        api.handleIntent(replyOf(reply), received::add);
        assertEquals(1, received.size());
        PayResponse read = (PayResponse) received.get(0);
        assertEquals(Protocol.Pay.PAYSTATE_PAYCANCEL, read.payState);
        assertEquals(Protocol.Pay.PAYCHANEL_WECHAT, read.payChannel);

        // Three intents the handler must not receive: a serialized request, a class path naming no
        // class, and extras with no class path, so the count stays at 1.
        Bundle request = new Bundle();
        new GameLoginRequest().serialize(request);
        api.handleIntent(new Intent().putExtras(request), received::add);
        api.handleIntent(new Intent().putExtra("qgh_protocol_class_path", "com.example.game.NoSuchResponse"),
                received::add);
        api.handleIntent(new Intent().putExtra("level", 3), received::add);
        assertEquals(1, received.size());
    }

    @Test
    public void sendsNothingOnceDetached() {
        // After detach, register and send return false and unregister starts nothing, so no intent
        // is left to read.
        api.detach();
        assertFalse(api.registerApp());
        api.unregisterApp();
        assertFalse(api.sendRequest(new PayRequest()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Installs a bare package under the hall's name with only a version code, which is enough for
     * the install and version checks.
     */
    private void installHall(int versionCode) {
        PackageInfo hall = new PackageInfo();
        hall.packageName = HALL;
        hall.versionCode = versionCode;
        packages.installPackage(hall);
    }

    /**
     * Takes the next started intent, checks that it targets the hall's MessageReceiverActivity
     * with the given action, and returns its extras; the test fails if nothing was started.
     */
    private Bundle nextMessage(String action) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName(HALL, HALL + ".sdk.MessageReceiverActivity"), intent.getComponent());
        assertEquals(action, intent.getAction());
        return intent.getExtras();
    }

    /**
     * Wraps a response the way the hall replies: serialized extras on an intent with no action or
     * component.
     */
    private static Intent replyOf(BaseResponse response) {
        Bundle bundle = new Bundle();
        response.serialize(bundle);
        return new Intent().putExtras(bundle);
    }
}
