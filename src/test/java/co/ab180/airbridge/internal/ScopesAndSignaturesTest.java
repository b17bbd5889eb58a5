/*
 * Robolectric tests of the coroutine scope wrappers and the signature helpers. One test holds a
 * launched job open with two latches to show that a CancellableScope hands back its running job
 * instead of starting another, and starts a new job once cancelled. Another polls Robolectric's
 * captured log until the failure thrown inside a ScopeHolder shows up. The last checks padding,
 * HMAC, hash validation and byte conversion against fixed expected values.
 */
package co.ab180.airbridge.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import co.ab180.airbridge.internal.coroutine.CancellableScope;
import co.ab180.airbridge.internal.coroutine.ScopeHolder;
import co.ab180.airbridge.internal.signature.ByteUtils;
import co.ab180.airbridge.internal.signature.Hmac;
import kotlin.Unit;
import kotlinx.coroutines.Job;

@RunWith(RobolectricTestRunner.class)
public class ScopesAndSignaturesTest {

    @Test
    public void cancellableScopeKeepsOneActiveJob() throws Exception {
        CancellableScope scope = new CancellableScope("tracking");
        CountDownLatch ran = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        // The block counts down ran and then blocks on release, so the job is still active when
        // the second launch below is made.
        Job job = scope.launch((coroutineScope, continuation) -> {
            ran.countDown();
            try {
                release.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            return Unit.INSTANCE;
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // While the first job still runs, launching again returns that same job rather than a new
        // one.
        assertSame(job, scope.launch((coroutineScope, continuation) -> Unit.INSTANCE));
        scope.cancel();
        assertFalse(scope.isActive());
        // Releasing the latch after the checks lets the blocked block finish, so its thread is not
        // left waiting.
        release.countDown();
        // After cancel, launch starts a fresh job instead of returning the cancelled one.
        assertNotSame(job, scope.launch((coroutineScope, continuation) -> Unit.INSTANCE));
    }

    @Test
    public void failureIsLoggedWithScopeName() throws Exception {
        new ScopeHolder("events").launch((coroutineScope, continuation) -> {
            throw new IllegalStateException("boom");
        });
        // Polls every 10 ms, at most 500 times (about 5 seconds), because the failure is logged
        // asynchronously after launch returns.
        for (int i = 0; i < 500 && ShadowLog.getLogsForTag("Airbridge").isEmpty(); i++) {
            Thread.sleep(10);
        }
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("Airbridge").get(0);
        // The message ends with "events", the name the ScopeHolder was given.
        assertEquals("Unexpected exception emitted in events", item.msg);
        assertEquals("boom", item.throwable.getMessage());
    }

    @Test
    public void byteUtilsAndHmac() throws Exception {
        assertEquals("007f", ByteUtils.padLeft("7f", 4));
        // A string longer than the width comes back unchanged, not cut down.
        assertEquals("12345", ByteUtils.padLeft("12345", 4));
        String hash = Hmac.generate("what do ya want for nothing?", "Jefe", "HmacSHA256");
        assertEquals("5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843", hash);
        assertTrue(ByteUtils.isValidHash(hash));
        // Same 64-character length, but the last character is not hex, so it is rejected.
        assertFalse(ByteUtils.isValidHash(hash.substring(1) + "z"));
        // Dropping one character leaves 63 characters, which is also rejected.
        assertFalse(ByteUtils.isValidHash(hash.substring(1)));
        // 258 is 0x0102; the expected array holds it as an 8-byte big-endian value in the first
        // eight bytes, with the ninth byte left zero.
        assertArrayEquals(new byte[] {0, 0, 0, 0, 0, 0, 1, 2, 0}, ByteUtils.toBytes(258, 9));
        // é (U+00E9) takes two bytes in UTF-8, 0xC3 then 0xA9.
        assertArrayEquals(new byte[] {(byte) 0xc3, (byte) 0xa9}, ByteUtils.toUtf8Bytes("é"));
    }
}
