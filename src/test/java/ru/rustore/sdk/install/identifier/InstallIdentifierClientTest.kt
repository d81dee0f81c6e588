/*
 * Robolectric tests for the install identifier client. A fake store service is registered under a
 * fixed component and action, and it answers every binder transaction with a JSON string. Tests
 * call the client on a worker thread while idling the main looper, so the binding can be
 * delivered. They check the returned id, that the answer is cached in shared preferences as mapper
 * JSON, and that a cache for another version code causes one refresh, after which calls skip
 * binding. They also check how a missing store, an unbindable store or a malformed answer fails.
 */
package ru.rustore.sdk.install.identifier

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import androidx.core.content.pm.PackageInfoCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import com.rennotor.mergemonsters.LauncherActivity
import ru.rustore.sdk.install.identifier.internal.di.InstallIdentifierInitProvider
import ru.rustore.sdk.core.exception.RuStoreOutdatedException
import ru.rustore.sdk.install.identifier.internal.data.LocalInstallIdentifierMapper
import ru.rustore.sdk.install.identifier.internal.domain.LocalInstallIdentifier
import ru.rustore.sdk.install.identifier.internal.domain.VersionCode
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask

/** Stands in for the store app's provider service: answers each transaction with [json]. */
class StoreProviderService : Service() {
    /**
     * Reply payload written back for every transaction; it stays empty until installStore sets it.
     */
    var json = ""
    /**
     * Counts transactions, so a test can tell whether the client bound to the store again or
     * answered from its cache.
     */
    var requests = 0
    var lastPackage: String? = null

    override fun onBind(intent: Intent): IBinder = object : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // The first string in the request parcel is read as the caller's package name, which
            // the first test compares with the app's own package.
            requests++
            lastPackage = data.readString()
            // The reply follows the AIDL layout that a proxy reads back: an exception header
            // first, then the payload string.
            reply!!.writeNoException()
            reply.writeString(json)
            return true
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class InstallIdentifierClientTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Same preferences file and key the client caches under; tests seed it and read it directly.
     */
    private val prefs = app.getSharedPreferences("install_identifier", Context.MODE_PRIVATE)
    /**
     * The app's own version code: store answers built with it count as current, and a cached entry
     * with version - 1 counts as stale.
     */
    private val version = PackageInfoCompat.getLongVersionCode(app.packageManager.getPackageInfo(app.packageName, 0))

    /** Android creates the manifest's providers at process start; Robolectric leaves that to the test. */
    @Before
    fun startProcess() {
        Robolectric.setupContentProvider(InstallIdentifierInitProvider::class.java)
    }

    /**
     * Registers the component with an intent filter for ACTION so resolution finds it, then makes
     * bindService for that intent return the fake service's binder; the service is returned so
     * tests can read its counters.
     */
    private fun installStore(json: String): StoreProviderService {
        val component = ComponentName("ru.vk.store", "ru.vk.store.provider.InstallIdentifierService")
        val intent = Intent(ACTION).setComponent(component)
        shadowOf(app.packageManager).addServiceIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForService(component, IntentFilter(ACTION))
        val service = Robolectric.setupService(StoreProviderService::class.java).apply { this.json = json }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, service.onBind(intent))
        return service
    }

    /** Calls the client the way an app does: off the main thread, while the main looper delivers the binding. */
    private fun getInstallationId(): InstallationIdResult {
        // The client's call waits for the binding, which Robolectric delivers only when the main
        // looper is idled, so the call runs on its own thread while the loop below idles the
        // looper.
        val future = FutureTask { InstallIdentifierClient.instance.getInstallationId() }.also { Thread(it).start() }
        idleMainLooperUntil { future.isDone }
        return try {
            InstallationIdResult(future.get().value, null)
        } catch (e: ExecutionException) {
            InstallationIdResult(null, e.cause)
        }
    }

    private fun idleMainLooperUntil(condition: () -> Boolean) {
        // A 5 second deadline turns a stuck wait into a "timed out" failure, and the 5 ms sleep
        // gives the worker thread time between idles.
        val deadline = System.currentTimeMillis() + 5000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private data class InstallationIdResult(val id: String?, val error: Throwable?)

    /**
     * installationDate is fixed at 1700000000000, so the cached model can be compared field for
     * field.
     */
    private fun json(id: String, versionCode: Long) =
        """{"installationId":"$id","versionCode":$versionCode,"installationDate":1700000000000}"""

    @Test
    fun getsTheIdFromTheStoreAppAndCachesIt() {
        val store = installStore(json("install-42", version))

        assertEquals(InstallationIdResult("install-42", null), getInstallationId())
        assertEquals(app.packageName, store.lastPackage)
        // The cached string is parsed with the same mapper, to check that the id, version and date
        // from the store answer were all stored.
        val cached = LocalInstallIdentifierMapper().mapToModel(prefs.getString("INSTALL_IDENTIFIER_VALUE_KEY", null)!!)
        assertEquals(LocalInstallIdentifier("install-42", VersionCode(version), 1700000000000L), cached)
    }

    @Test
    fun launcherLogsTheId() {
        installStore(json("install-7", version))
        // The launcher starts with the store installed, and the test waits for a "Launcher" log
        // line that carries the id.
        Robolectric.buildActivity(LauncherActivity::class.java).setup()

        idleMainLooperUntil { ShadowLog.getLogsForTag("Launcher").any { it.msg == "Install id: install-7" } }
    }

    @Test
    fun cacheOfAnotherVersionIsRefreshedThenUsedWithoutBinding() {
        // With version 5, the cache holds 4, so the first call asks the store and caches version
        // 5. The second call finds a match and does not bind, which leaves requests at 1.
        prefs.edit().putString("INSTALL_IDENTIFIER_VALUE_KEY", json("old-id", version - 1)).commit()
        val store = installStore(json("new-id", version))

        assertEquals("new-id", getInstallationId().id)
        assertEquals("new-id", getInstallationId().id)
        assertEquals(1, store.requests)
    }

    @Test
    fun storeAppMissingGivesOutdatedError() {
        // No store is installed here, so nothing resolves for ACTION.
        assertTrue(getInstallationId().error is RuStoreOutdatedException)
    }

    @Test
    fun aStoreServiceThatCannotBeBoundGivesAnError() {
        installStore(json("install-9", version))
        // The service stays installed, but binding for ACTION is declared to fail.
        shadowOf(app).declareActionUnbindable(ACTION)

        assertTrue(getInstallationId().error is IllegalStateException)
    }

    @Test
    fun malformedAnswerFailsAndCachesNothing() {
        // This answer lacks versionCode and installationDate, and the test expects nothing to be
        // written to the cache.
        installStore("""{"installationId":"x"}""")

        assertTrue(getInstallationId().error is IllegalStateException)
        assertNull(prefs.getString("INSTALL_IDENTIFIER_VALUE_KEY", null))
    }

    @Test
    fun mapperRoundTripsAndRejectsBadJson() {
        val mapper = LocalInstallIdentifierMapper()
        val model = LocalInstallIdentifier("id", VersionCode(7L), 123L)

        assertEquals(model, mapper.mapToModel(mapper.mapToDto(model)))
        // Text that is not JSON maps to null rather than throwing.
        assertNull(mapper.mapToModel("not json"))
    }

    private companion object {
        /**
         * Intent action that the fake store service is registered and bound under.
         */
        const val ACTION = "ru.vk.store.provider.RuStoreInstallIdentifierProvider"
    }
}
