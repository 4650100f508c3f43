/*
 * Tests immediate sends and reply queries against an in-memory NotifyServer whose outbox records
 * each delivered message as one line. JUnit makes a new instance for each test method, so each
 * test gets a fresh server and no outbox lines, replies or ids carry over. The helpers build
 * messages from name and value pairs; the tests then compare outbox lines, error codes, or the
 * replies found by business code and by page.
 */
package com.talvavan.svartalfheim.notifyclient.provider;

import com.talvavan.gateway.client.GWPageResult;
import com.talvavan.gateway.client.GWResult;
import com.talvavan.svartalfheim.notifyclient.constant.exception.ErrorCode;
import com.talvavan.svartalfheim.notifyclient.params.MessageDTO;
import com.talvavan.svartalfheim.notifyclient.params.PushDTO;
import com.talvavan.svartalfheim.notifyclient.params.SmsUpQueryDTO;
import com.talvavan.svartalfheim.notifyclient.params.VoiceMessageDTO;
import com.talvavan.svartalfheim.notifyclient.provider.smsup.NotifySmsUpQueryProvider;
import com.talvavan.svartalfheim.notifyclient.result.SmsUpResultDTO;
import com.talvavan.svartalfheim.notifyserver.NotifyServer;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class NotifyServiceProviderTest {

    private static final String MOBILE = "13800000000";

    private final NotifyServer server = new NotifyServer();

    private final NotifyServiceProvider notify = server;

    private final NotifySmsUpQueryProvider smsUpQuery = server;

    /** params in pairs: name, value */
    static Map<String, String> params(String... pairs) {
        // With no pairs the map is empty, not null.
        Map<String, String> params = new HashMap<>();
        // Steps two at a time; an odd count leaves a name without a value, and pairs[i + 1] then
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        return params;
    }

    private static MessageDTO message(String mobile, String templateCode, String... pairs) {
        MessageDTO message = new MessageDTO();
        message.setMobile(mobile);
        message.setTemplateCode(templateCode);
        message.setParams(params(pairs));
        return message;
    }

    @Test
    public void templateSmsArrivesFilledAndSigned() {
        // Every placeholder of the template gets a value; the outbox line then shows the kind, the
        // mobile, the signature in 【】 and the filled text.
        assertTrue(notify.sendSMS(message(MOBILE, "SMS_151670599", "time", "昨天", "sellCity", "杭州",
                "num", "5", "actualNum", "4", "userName", "张三")).getData());
        assertEquals(Collections.singletonList("SMS " + MOBILE
                + " 【青禾集】昨天发货的商品已被【杭州】中心仓签收，发货【5】件，签收【4】件，签收人【张三】"), server.getOutbox());
    }

    @Test
    public void refusedSmsTellsWhyWithParameterError() {
        // Three refusals, each with PARAMETER_ERROR: a template code that matches nothing, a known
        // template with no value for its ${code}, and an empty mobile.
        GWResult<Boolean> unknownTemplate = notify.sendSMS(message(MOBILE, "SMS_0"));
        assertFalse(unknownTemplate.isSuccess());
        assertEquals(ErrorCode.PARAMETER_ERROR.getErrorCode(), unknownTemplate.getErrorCode());
        assertEquals(ErrorCode.PARAMETER_ERROR.getErrorMsg(), unknownTemplate.getErrorMsg());
        assertEquals(ErrorCode.PARAMETER_ERROR.getErrorCode(),
                notify.sendSMS(message(MOBILE, "SMS_147438013")).getErrorCode());
        assertEquals(ErrorCode.PARAMETER_ERROR.getErrorCode(),
                notify.sendSMS(message("", "SMS_147438013", "code", "1")).getErrorCode());
        // A refused message leaves nothing in the outbox.
        assertTrue(server.getOutbox().isEmpty());
    }

    @Test
    public void voiceAndPushArrive() {
        VoiceMessageDTO voice = new VoiceMessageDTO();
        voice.setMobile(MOBILE);
        voice.setTemplateCode("SMS_147438013");
        voice.setParams(params("code", "1234"));
        assertTrue(notify.sendVoiceSMS(voice).getData());
        PushDTO push = new PushDTO();
        push.setUserId("u1");
        push.setTitle("标题");
        push.setContent("内容");
        assertTrue(notify.sendPMS(push).getData());
        // A voice line carries no signature, unlike an SMS line, and a push line joins the user
        // id, title and content with spaces; the order follows the calls.
        assertEquals(Arrays.asList("VOICE " + MOBILE + " 验证码：1234，该验证码将于两分钟后过期。", "PUSH u1 标题 内容"),
                server.getOutbox());
    }

    @Test
    public void replyToSendSmsNewIsFoundByItsBizCode() {
        MessageDTO message = message(MOBILE, "SMS_147438013", "code", "1");
        message.setSmsChannelCode("channel");
        message.setBizCode(7L);
        assertTrue(notify.sendSMSNew(message).getData());
        // sendSMSNew remembered the message for this mobile, so this reply is tagged with channel
        // "channel" and biz code 7.
        server.receiveSmsUp(MOBILE, "Y");
        List<SmsUpResultDTO> found = smsUpQuery.getSmsUpByBiz("channel", Collections.singletonList(7L)).getData();
        assertEquals(1, found.size());
        assertEquals("Y", found.get(0).getContent());
        // Biz code 8 was never sent, so the same channel gives an empty list, not a failure.
        assertTrue(smsUpQuery.getSmsUpByBiz("channel", Collections.singletonList(8L)).getData().isEmpty());
    }

    @Test
    public void pageQueryReturnsThePageAndTheTotal() {
        // Three replies come from MOBILE and one from another number; the query filters by mobile,
        // so the other reply is left out of both page and total.
        for (String content : Arrays.asList("r1", "r2", "r3")) {
            server.receiveSmsUp(MOBILE, content);
        }
        server.receiveSmsUp("13900000000", "other");
        SmsUpQueryDTO query = new SmsUpQueryDTO();
        query.setMobile(MOBILE);
        // Page 2 of size 2 starts at index (2 - 1) * 2 = 2, so of the three matches r1, r2, r3
        // only r3 is returned, while the total still counts all three.
        query.setPageNo(2);
        query.setPageSize(2);
        GWPageResult<SmsUpResultDTO> page = smsUpQuery.querySmsUpPageByQuery(query);
        assertEquals(1, page.getData().size());
        assertEquals("r3", page.getData().get(0).getContent());
        assertEquals(Long.valueOf(3), page.getTotal());
        // Page numbers start at 1; a 0 is refused with PARAMETER_ERROR rather than read as the
        // first page.
        query.setPageNo(0);
        assertEquals(ErrorCode.PARAMETER_ERROR.getErrorCode(), smsUpQuery.querySmsUpPageByQuery(query).getErrorCode());
    }
}
