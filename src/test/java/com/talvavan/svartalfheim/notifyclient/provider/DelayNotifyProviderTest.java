/*
 * Tests delayed SMS against an in-memory NotifyServer, whose timer thread sends each schedule
 * still standing at its send time. One test cancels one of two schedules and waits for the other
 * to be delivered; the other checks that a batch holding one bad message is refused whole and that
 * cancelled ids can't be cancelled again.
 */
package com.talvavan.svartalfheim.notifyclient.provider;

import com.talvavan.svartalfheim.notifyclient.constant.exception.ErrorCode;
import com.talvavan.svartalfheim.notifyclient.params.DelayMessageDTO;
import com.talvavan.svartalfheim.notifyserver.NotifyServer;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DelayNotifyProviderTest {

    private final NotifyServer server = new NotifyServer();

    private final DelayNotifyProvider delay = server;

    private static DelayMessageDTO delayed(String code, long delayMillis) {
        DelayMessageDTO message = new DelayMessageDTO();
        message.setMobile("13800000000");
        message.setTemplateCode("SMS_147438013");
        message.setParams(NotifyServiceProviderTest.params("code", code));
        message.setSendTime(new Date(System.currentTimeMillis() + delayMillis));
        return message;
    }

    @Test
    public void onlyTheScheduleNotCancelledIsSent() throws InterruptedException {
        Integer cancelled = delay.createDelayMsgSchedule(delayed("1", 200)).getData();
        Integer kept = delay.createDelayMsgSchedule(delayed("2", 400)).getData();
        assertTrue(delay.cancelDelayMsgSchedule(cancelled).getData());
        // Polls at most 100 times, 50 ms apart, until the kept message, due at 400 ms, has been
        // delivered.
        for (int i = 0; i < 100 && server.getOutbox().isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertEquals(Collections.singletonList("SMS 13800000000 【青禾集】验证码：2，该验证码将于两分钟后过期。"),
                server.getOutbox());
        // The kept task has already run, so TimerTask.cancel returns false and the server answers
        // MESSAGE_HAVE_SEND_ERROR; id 99 was never issued, so it is not found at all.
        assertEquals(ErrorCode.MESSAGE_HAVE_SEND_ERROR.getErrorCode(), delay.cancelDelayMsgSchedule(kept).getErrorCode());
        assertEquals(ErrorCode.MESSAGE_SEND_CANCEL_ERROR.getErrorCode(), delay.cancelDelayMsgSchedule(99).getErrorCode());
    }

    @Test
    public void batchCreateWithABadMessageSchedulesNothing() {
        DelayMessageDTO noSendTime = delayed("2", 0);
        noSendTime.setSendTime(null);
        assertEquals(ErrorCode.MESSAGE_SEND_FAILE_CREATE_ERROR.getErrorCode(),
                delay.createBatchDelayMsgSchedule(Arrays.asList(delayed("1", 60000), noSendTime)).getErrorCode());
        // The refused batch took no ids, since every message is checked before any is scheduled,
        // so these two get 1 and 2.
        List<Integer> ids = delay.createBatchDelayMsgSchedule(Arrays.asList(delayed("1", 60000), delayed("2", 60000))).getData();
        assertEquals(Arrays.asList(1, 2), ids);
        assertTrue(delay.cancelBatchDelayMsgSchedule(ids).getData());
        // Each successful cancel removed its id, so a second cancel finds neither and the batch
        // fails.
        assertEquals(ErrorCode.MESSAGE_SEND_BATCH_CANCEL_ERROR.getErrorCode(),
                delay.cancelBatchDelayMsgSchedule(ids).getErrorCode());
    }
}
