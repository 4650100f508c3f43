package com.talvavan.svartalfheim.notifyclient.provider;

import com.talvavan.gateway.client.GWResult;
import com.talvavan.svartalfheim.notifyclient.params.MessageDTO;
import com.talvavan.svartalfheim.notifyclient.params.PushDTO;
import com.talvavan.svartalfheim.notifyclient.params.VoiceMessageDTO;

/**
 * Immediate sends: plain SMS, voice SMS and push. sendSMSNew takes the same MessageDTO as sendSMS,
 * so the method name alone picks the behaviour.
 */
public interface NotifyServiceProvider {

    /**
     * 发送普通短信
     *
     * @param messageDTO
     * @return
     */
    GWResult<Boolean> sendSMS(MessageDTO messageDTO);

    /**
     * 发送语音短信
     *
     * @param messageDTO
     * @return
     */
    GWResult<Boolean> sendVoiceSMS(VoiceMessageDTO messageDTO);

    /**
     * 发送 推送
     *
     * @param pushDTO
     * @return
     */
    GWResult<Boolean> sendPMS(PushDTO pushDTO);
    
    /**
     * 发送普通短信扩展
     *
     * @param messageDTO
     * @return
     */
    GWResult<Boolean> sendSMSNew(MessageDTO messageDTO);
}
