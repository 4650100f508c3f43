package com.talvavan.svartalfheim.notifyserver;

import com.talvavan.gateway.client.GWListResult;
import com.talvavan.gateway.client.GWPageResult;
import com.talvavan.gateway.client.GWResult;
import com.talvavan.svartalfheim.notifyclient.constant.enums.TemplateEnums;
import com.talvavan.svartalfheim.notifyclient.constant.exception.ErrorCode;
import com.talvavan.svartalfheim.notifyclient.params.DelayMessageDTO;
import com.talvavan.svartalfheim.notifyclient.params.MessageDTO;
import com.talvavan.svartalfheim.notifyclient.params.PushDTO;
import com.talvavan.svartalfheim.notifyclient.params.SmsUpQueryDTO;
import com.talvavan.svartalfheim.notifyclient.params.VoiceMessageDTO;
import com.talvavan.svartalfheim.notifyclient.provider.DelayNotifyProvider;
import com.talvavan.svartalfheim.notifyclient.provider.NotifyServiceProvider;
import com.talvavan.svartalfheim.notifyclient.provider.smsup.NotifySmsUpQueryProvider;
import com.talvavan.svartalfheim.notifyclient.result.SmsUpResultDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the notify server and the SMS carrier behind it, which can't be had here: an
 * in-memory server that fills templates, delivers to an outbox, schedules delayed SMS with a
 * daemon timer, and stores the replies that recipients send back.
 */
public class NotifyServer implements NotifyServiceProvider, DelayNotifyProvider, NotifySmsUpQueryProvider {

    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{(\\w+)}");

    private final List<String> outbox = new CopyOnWriteArrayList<>();

    private final List<SmsUpResultDTO> smsUps = new ArrayList<>();

    /** mobile -> its last sendSMSNew message, whose channel and biz code its reply gets */
    private final Map<String, MessageDTO> bizMessages = new HashMap<>();

    private final Timer timer = new Timer(true);

    private final Map<Integer, TimerTask> schedules = new HashMap<>();

    private int lastScheduleId;

    @Override
    public GWResult<Boolean> sendSMS(MessageDTO messageDTO) {
        String text = fill(messageDTO.getMobile(), messageDTO.getTemplateCode(), messageDTO.getParams());
        if (text == null) {
            return fail(ErrorCode.PARAMETER_ERROR);
        }
        outbox.add("SMS " + messageDTO.getMobile() + " 【" + TemplateEnums.signName + "】" + text);
        return GWResult.success(true);
    }

    @Override
    public GWResult<Boolean> sendVoiceSMS(VoiceMessageDTO messageDTO) {
        String text = fill(messageDTO.getMobile(), messageDTO.getTemplateCode(), messageDTO.getParams());
        if (text == null) {
            return fail(ErrorCode.PARAMETER_ERROR);
        }
        outbox.add("VOICE " + messageDTO.getMobile() + " " + text);
        return GWResult.success(true);
    }

    @Override
    public GWResult<Boolean> sendPMS(PushDTO pushDTO) {
        if (isEmpty(pushDTO.getUserId()) || isEmpty(pushDTO.getContent())) {
            return fail(ErrorCode.PARAMETER_ERROR);
        }
        outbox.add("PUSH " + pushDTO.getUserId() + " " + pushDTO.getTitle() + " " + pushDTO.getContent());
        return GWResult.success(true);
    }

    @Override
    public GWResult<Boolean> sendSMSNew(MessageDTO messageDTO) {
        GWResult<Boolean> result = sendSMS(messageDTO);
        if (result.isSuccess()) {
            synchronized (this) {
                bizMessages.put(messageDTO.getMobile(), messageDTO);
            }
        }
        return result;
    }

    /**
     * The carrier's report of a reply from a mobile.
     */
    public synchronized void receiveSmsUp(String mobile, String content) {
        SmsUpResultDTO smsUp = new SmsUpResultDTO();
        smsUp.setMobile(mobile);
        smsUp.setContent(content);
        smsUp.setReceiveTime(new Date());
        MessageDTO sent = bizMessages.get(mobile);
        if (sent != null) {
            smsUp.setSmsChannelCode(sent.getSmsChannelCode());
            smsUp.setBizCode(sent.getBizCode());
        }
        smsUps.add(smsUp);
    }

    @Override
    public synchronized GWPageResult<SmsUpResultDTO> querySmsUpPageByQuery(SmsUpQueryDTO query) {
        Integer pageNo = query.getPageNo();
        Integer pageSize = query.getPageSize();
        if (pageNo == null || pageSize == null || pageNo < 1 || pageSize < 1) {
            return GWPageResult.fail(ErrorCode.PARAMETER_ERROR.getErrorCode(), ErrorCode.PARAMETER_ERROR.getErrorMsg());
        }
        List<SmsUpResultDTO> matches = new ArrayList<>();
        for (SmsUpResultDTO smsUp : smsUps) {
            if ((isEmpty(query.getMobile()) || query.getMobile().equals(smsUp.getMobile()))
                    && (isEmpty(query.getSmsChannelCode()) || query.getSmsChannelCode().equals(smsUp.getSmsChannelCode()))) {
                matches.add(smsUp);
            }
        }
        int from = Math.min((pageNo - 1) * pageSize, matches.size());
        int to = Math.min(from + pageSize, matches.size());
        return GWPageResult.success(new ArrayList<>(matches.subList(from, to)), matches.size());
    }

    @Override
    public synchronized GWListResult<SmsUpResultDTO> getSmsUpByBiz(String smsChannelCode, List<Long> bizCodes) {
        List<SmsUpResultDTO> found = new ArrayList<>();
        for (SmsUpResultDTO smsUp : smsUps) {
            if (Objects.equals(smsChannelCode, smsUp.getSmsChannelCode()) && bizCodes.contains(smsUp.getBizCode())) {
                found.add(smsUp);
            }
        }
        return GWListResult.success(found);
    }

    @Override
    public GWResult<Integer> createDelayMsgSchedule(DelayMessageDTO delayMessageDTO) {
        GWListResult<Integer> ids = createBatchDelayMsgSchedule(Collections.singletonList(delayMessageDTO));
        return ids.isSuccess() ? GWResult.success(ids.getData().get(0))
                : GWResult.<Integer>fail(ids.getErrorCode(), ids.getErrorMsg());
    }

    @Override
    public synchronized GWListResult<Integer> createBatchDelayMsgSchedule(List<DelayMessageDTO> delayMessageDTOList) {
        for (DelayMessageDTO message : delayMessageDTOList) {
            if (message.getSendTime() == null
                    || fill(message.getMobile(), message.getTemplateCode(), message.getParams()) == null) {
                ErrorCode error = ErrorCode.MESSAGE_SEND_FAILE_CREATE_ERROR;
                return GWListResult.fail(error.getErrorCode(), error.getErrorMsg());
            }
        }
        List<Integer> ids = new ArrayList<>();
        for (final DelayMessageDTO message : delayMessageDTOList) {
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    sendSMS(message);
                }
            };
            timer.schedule(task, message.getSendTime());
            schedules.put(++lastScheduleId, task);
            ids.add(lastScheduleId);
        }
        return GWListResult.success(ids);
    }

    @Override
    public synchronized GWResult<Boolean> cancelDelayMsgSchedule(Integer scheduleId) {
        TimerTask task = schedules.get(scheduleId);
        if (task == null) {
            return fail(ErrorCode.MESSAGE_SEND_CANCEL_ERROR);
        }
        if (!task.cancel()) {
            return fail(ErrorCode.MESSAGE_HAVE_SEND_ERROR);
        }
        schedules.remove(scheduleId);
        return GWResult.success(true);
    }

    @Override
    public synchronized GWResult<Boolean> cancelBatchDelayMsgSchedule(List<Integer> scheduleIds) {
        boolean allCancelled = true;
        for (Integer id : scheduleIds) {
            allCancelled &= cancelDelayMsgSchedule(id).isSuccess();
        }
        return allCancelled ? GWResult.success(true) : fail(ErrorCode.MESSAGE_SEND_BATCH_CANCEL_ERROR);
    }

    /**
     * One line a delivered message: its kind (SMS, VOICE, PUSH), the mobile or user id, the text.
     */
    public List<String> getOutbox() {
        return outbox;
    }

    /**
     * The template's text with each ${name} replaced by its value, or null when the message can't
     * be sent: no mobile, no such template, or a placeholder without a value.
     */
    private static String fill(String mobile, String templateCode, Map<String, String> params) {
        String text = isEmpty(mobile) || isEmpty(templateCode) ? null : TemplateEnums.getValueByCode(templateCode);
        if (text == null) {
            return null;
        }
        Matcher matcher = PLACEHOLDER.matcher(text);
        StringBuffer filled = new StringBuffer();
        while (matcher.find()) {
            String value = params == null ? null : params.get(matcher.group(1));
            if (value == null) {
                return null;
            }
            matcher.appendReplacement(filled, Matcher.quoteReplacement(value));
        }
        matcher.appendTail(filled);
        return filled.toString();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static <T> GWResult<T> fail(ErrorCode error) {
        return GWResult.fail(error.getErrorCode(), error.getErrorMsg());
    }
}
