/*
 * Walks through each job of the notification client against one in-memory NotifyServer: a template
 * lookup, SMS, voice and push sends, a refused send, an SMS whose reply is traced back to a
 * business code, a page query of replies, and delayed SMS that are scheduled and partly cancelled.
 * The one server object is used through all three provider interfaces, so every call shares its
 * outbox, its stored replies and its schedule ids. The final printout shows what was delivered.
 */
import com.talvavan.gateway.client.GWResult;
import com.talvavan.svartalfheim.notifyclient.constant.enums.TemplateEnums;
import com.talvavan.svartalfheim.notifyclient.params.DelayMessageDTO;
import com.talvavan.svartalfheim.notifyclient.params.MessageDTO;
import com.talvavan.svartalfheim.notifyclient.params.PushDTO;
import com.talvavan.svartalfheim.notifyclient.params.SmsUpQueryDTO;
import com.talvavan.svartalfheim.notifyclient.params.VoiceMessageDTO;
import com.talvavan.svartalfheim.notifyclient.provider.DelayNotifyProvider;
import com.talvavan.svartalfheim.notifyclient.provider.NotifyServiceProvider;
import com.talvavan.svartalfheim.notifyclient.provider.smsup.NotifySmsUpQueryProvider;
import com.talvavan.svartalfheim.notifyserver.NotifyServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every job of the client, against the stand-in NotifyServer.
 * Run after the build: java -cp target/classes example/NotifyExample.java
 */
public class NotifyExample {

    public static void main(String[] args) throws Exception {
        NotifyServer server = new NotifyServer();
        NotifyServiceProvider notify = server;
        DelayNotifyProvider delay = server;
        NotifySmsUpQueryProvider smsUpQuery = server;

        System.out.println(TemplateEnums.getTemplateEnumByCode("SMS_147438013") + ": "
                + TemplateEnums.getValueByCode("SMS_147438013"));

        MessageDTO captcha = new MessageDTO();
        captcha.setMobile("13800000000");
        captcha.setTemplateCode(TemplateEnums.CAPTCHA_TEMPLATE.getCode());
        captcha.setParams(Collections.singletonMap("code", "4711"));
        notify.sendSMS(captcha);

        VoiceMessageDTO voice = new VoiceMessageDTO();
        voice.setMobile("13800000000");
        voice.setTemplateCode(TemplateEnums.CAPTCHA_TEMPLATE.getCode());
        voice.setParams(Collections.singletonMap("code", "4711"));
        notify.sendVoiceSMS(voice);

        PushDTO push = new PushDTO();
        push.setUserId("user-1");
        push.setTitle("订单");
        push.setContent("您的订单已发货");
        notify.sendPMS(push);

        // Reuses the captcha object that was already sent, now with an empty mobile; the server
        // refuses it with PARAMETER_ERROR and adds nothing to the outbox.
        captcha.setMobile("");
        GWResult<Boolean> failed = notify.sendSMS(captcha);
        System.out.println("empty mobile: " + failed.getErrorCode() + " " + failed.getErrorMsg());

        Map<String, String> bill = new HashMap<>();
        bill.put("supplierName", "张三");
        bill.put("date", "12月16日");
        bill.put("totalRequestFee", "1000");
        // An empty value still counts as given: the server's template filling treats only a null
        // or absent value as missing.
        bill.put("skuMessageDetail", "");
        bill.put("confirmMessage", "Y");
        bill.put("cancleMessage", "N");
        MessageDTO confirm = new MessageDTO();
        confirm.setMobile("13900000000");
        confirm.setTemplateCode(TemplateEnums.CASH_REQUEST_CONFIRM.getCode());
        confirm.setParams(bill);
        confirm.setSmsChannelCode("cash");
        confirm.setBizCode(42L);
        notify.sendSMSNew(confirm);
        // Simulates the recipient replying. Once sendSMSNew has succeeded, the server holds
        // channel cash and biz code 42 for this mobile and tags the reply with them, which get(0)
        // below relies on.
        server.receiveSmsUp("13900000000", "Y");
        System.out.println("reply to biz 42: "
                + smsUpQuery.getSmsUpByBiz("cash", Collections.singletonList(42L)).getData().get(0).getContent());
        SmsUpQueryDTO query = new SmsUpQueryDTO();
        query.setSmsChannelCode("cash");
        query.setPageNo(1);
        query.setPageSize(10);
        System.out.println("replies on channel cash: " + smsUpQuery.querySmsUpPageByQuery(query).getTotal());

        // Changes the shared constant's text for the rest of the run; the new text has no ${name},
        // so the messages below need no params.
        TemplateEnums.TASK_TEMPLATE.setValue("您有2条任务待处理。");
        List<DelayMessageDTO> batch = new ArrayList<>();
        for (String mobile : Arrays.asList("13800000000", "13700000000")) {
            DelayMessageDTO message = new DelayMessageDTO();
            message.setMobile(mobile);
            message.setTemplateCode(TemplateEnums.TASK_TEMPLATE.getCode());
            message.setSendTime(new Date(System.currentTimeMillis() + 1000));
            batch.add(message);
        }
        // On this fresh server the batch gets ids 1 and 2, and the single schedule after it gets
        // 3.
        List<Integer> ids = delay.createBatchDelayMsgSchedule(batch).getData();
        Integer one = delay.createDelayMsgSchedule(batch.get(0)).getData();
        // String concatenation runs left to right, so id 3 is cancelled first, then id 2 via
        // subList(1, 2); only id 1 stays, due about a second after it was created.
        System.out.println("scheduled " + ids + " and " + one + ", cancelled: " + delay.cancelDelayMsgSchedule(one).isSuccess()
                + " " + delay.cancelBatchDelayMsgSchedule(ids.subList(1, 2)).isSuccess());
        // The timer thread is a daemon and ends with main, so this sleep gives the remaining
        // schedule time to fire first.
        Thread.sleep(1500);

        System.out.println("outbox:");
        server.getOutbox().forEach(line -> System.out.println("  " + line));
    }
}
