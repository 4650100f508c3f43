/*
 * Declares the remote contract for scheduled delayed SMS, with calls for one message or a batch.
 * Creation returns Integer values wrapped in gateway single or list results. Cancellation takes
 * Integer schedule ids, one or a list, and reports a Boolean gateway result.
 */
package com.talvavan.svartalfheim.notifyclient.provider;

import com.talvavan.gateway.client.GWListResult;
import com.talvavan.gateway.client.GWResult;
import com.talvavan.svartalfheim.notifyclient.params.DelayMessageDTO;

import java.util.List;

public interface DelayNotifyProvider {

    /**
     * 创建延迟定时短信
     * @param delayMessageDTO
     * @return
     */
    GWResult<Integer> createDelayMsgSchedule(DelayMessageDTO delayMessageDTO);

    /**
     * 批量创建延迟定时短信
     * @param delayMessageDTOList
     * @return
     */
    GWListResult<Integer> createBatchDelayMsgSchedule(List<DelayMessageDTO> delayMessageDTOList);


    /**
     * 取消定时短信
     * @param scheduleId
     * @return
     */
    GWResult<Boolean> cancelDelayMsgSchedule(Integer scheduleId);

    /**
     * 批量取消定时短信
     * @param scheduleIds
     * @return
     */
    GWResult<Boolean> cancelBatchDelayMsgSchedule(List<Integer> scheduleIds);

}
