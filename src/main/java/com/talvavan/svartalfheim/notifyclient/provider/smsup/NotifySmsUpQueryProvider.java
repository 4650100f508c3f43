package com.talvavan.svartalfheim.notifyclient.provider.smsup;

import com.talvavan.gateway.client.GWListResult;
import com.talvavan.gateway.client.GWPageResult;
import com.talvavan.svartalfheim.notifyclient.params.SmsUpQueryDTO;
import com.talvavan.svartalfheim.notifyclient.result.SmsUpResultDTO;

import java.util.List;

/**
 * 上行短信查询
 *
 */
public interface NotifySmsUpQueryProvider {

    /**
     * 根据条件分页查询
     * @param smsUpQueryDTO
     * @return
     */
    GWPageResult<SmsUpResultDTO> querySmsUpPageByQuery(SmsUpQueryDTO smsUpQueryDTO);


    /**
     * 按业务查询上行短信
     */
    GWListResult<SmsUpResultDTO> getSmsUpByBiz(String smsChannelCode, List<Long> bizCodes);
}
