/*
 * Exercises three feedback view models taken straight from Koin rather than through their screens:
 * a support message, a call-back request and a static page fetched from the local server. Each
 * test first launches the app and waits for the login screen, then sets the view model's fields
 * and calls its action, and waitFor polls a LiveData value until it turns non-null. The last test
 * checks that the send buttons stay disabled when a required field is missing or incomplete.
 */
package com.welvalin.account

import com.welvalin.Backend
import com.welvalin.domain.model.StaticPageSlug
import com.welvalin.launchApp
import com.welvalin.stopApp
import com.welvalin.ui.screen.auth.login.LoginFragment
import com.welvalin.ui.screen.cabinet.feedback.FeedbackViewModel
import com.welvalin.ui.screen.cabinet.write_message.WriteMessageViewModel
import com.welvalin.ui.screen.call_back.CallBackViewModel
import com.welvalin.waitFor
import com.welvalin.waitForScreen
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Feedback: a message to support, a call-back request and a static page, from the server. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @After
    fun tearDown() {
        stopApp()
    }

    /** The login screen shows once the app's DDP session is up. */
    private fun launchConnected() = launchApp().waitForScreen<LoginFragment>()

    @Test
    fun writesMessageToSupport() {
        launchConnected()
        val vm = GlobalContext.get().get<WriteMessageViewModel>()
        vm.name = "Иван"
        vm.phone = "+7 (900) 000-00-01"
        vm.phoneValid = true
        vm.comment = "Не пришёл заказ"
        vm.agreement = true
        vm.writeMessage()
        // waitFor loops only while the value is null, so any non-null value ends the wait; the
        // value itself is not checked further.
        waitFor("message sent") { vm.isSendSucceed.value }
    }

    @Test
    fun requestsCallBack() {
        launchConnected()
        val vm = GlobalContext.get().get<CallBackViewModel>()
        vm.name = "Иван"
        vm.phone = "+7 (900) 000-00-01"
        vm.send()
        waitFor("request sent") { vm.successfullySent.value }
    }

    @Test
    fun opensStaticPage() {
        launchConnected()
        val vm = GlobalContext.get().get<FeedbackViewModel>()
        vm.getStaticPage(StaticPageSlug.CONTACTS)
        // The page is read once non-null, and its title is compared with the seeded contacts
        // page's title.
        val page = waitFor("page") { vm.staticPage.value }
        assertEquals("Контакты", page.title)
    }

    @Test
    fun formsNeedTheirFields() {
        launchApp()
        val message = GlobalContext.get().get<WriteMessageViewModel>()
        message.name = "Иван"
        message.phone = "+7 (900) 000-00-01"
        message.phoneValid = true
        message.comment = "Вопрос"
        // A condition that is true at once makes waitFor run the main looper for a single 20 ms
        // step, so pending work on Main can settle before the button state is read.
        waitFor("idle") { true }
        assertFalse("no agreement", message.isButtonEnabled.value!!)

        val callBack = GlobalContext.get().get<CallBackViewModel>()
        callBack.name = "Иван"
        // The phone lacks its last group of digits, so the button must stay disabled although the
        // name is set.
        callBack.phone = "+7 (900) 000-00"
        waitFor("idle") { true }
        assertFalse("incomplete phone", callBack.isButtonEnabled.value!!)
    }
}
