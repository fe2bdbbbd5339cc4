/*
 * Checks how ResultDispatcher turns channel replies into Result values passed to its callback.
 * Replies are fed in a fixed order, and each success or failure is appended to got, so result
 * positions line up with inputs.
 */
package app.dispatch

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultDispatcherTest {
    @Test
    fun replyDecode() {
        val got = mutableListOf<Result<Unit>>()
        val d = ResultDispatcher({ got += it }, "tok", 4)
        // Inputs in order: an empty list and a one-element list both succeed. A three-element list
        // becomes a ChannelError with code, message and details. Null and a non-list both become
        // the lost-connection error naming channel tok. A wrapped exception uses its class name as
        // the code.
        listOf(listOf<Any>(), listOf("x"), listOf("c", "m", null), null, "no",
            messages.MessageUtils.wrapError(IllegalArgumentException())).forEach(d::onResult)
        assertTrue(got[0].isSuccess && got[1].isSuccess)
        val e = got.drop(2).map { it.exceptionOrNull() as ChannelError }
        assertEquals(listOf("c", "m", null), e[0].run { listOf(code, message, details) })
        val lost = listOf("channel-error", "Unable to establish connection on channel: tok")
        assertEquals(listOf(lost, lost), e.subList(1, 3).map { listOf(it.code, it.message) })
        assertEquals("IllegalArgumentException", e[3].code)
        // A two-element list is indexed past its end, and a non-string code or message fails its
        // cast. Both throw before anything is appended.
        assertThrows(IndexOutOfBoundsException::class.java) { d.onResult(listOf("c", "m")) }
        for (bad in listOf(listOf(1, "m", null), listOf("c", 2, null)))
            assertThrows(ClassCastException::class.java) { d.onResult(bad) }
        // Only the six earlier replies produced results.
        assertEquals(6, got.size)
    }
}
