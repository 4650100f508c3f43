/*
 * Keeps a fixed catalogue of SMS templates, each constant pairing a provider template code with
 * the message text whose ${name} tokens a sender fills in. The two static lookups scan every
 * constant in declaration order, compare the given code with each constant's code, and return the
 * first match's text or the constant itself. No substitution or sending happens here. Each
 * constant is a single JVM-wide instance, so a setter call on one changes what every later lookup
 * and getter sees.
 */
package com.talvavan.svartalfheim.notifyclient.constant.enums;

/**
 * @description 短信模板相关枚举类
 */
public enum TemplateEnums {

    /**
     * Placeholders use the ${name} form, and the same name may appear in several templates.
     * Callers must supply a value for every token a template contains, for example `code` here.
     */
    CAPTCHA_TEMPLATE("SMS_147438013", "验证码：${code}，该验证码将于两分钟后过期。"),
    TASK_TEMPLATE("SMS_147438540", "您有1条任务待处理，请及时查看并处理。"),
    CHARGE_TEMPLATE("SMS_147419163",
            "尊敬的客户，青禾集已收到您的转账，已向您的账户中充值${money}元，请打开青禾集APP进入我的钱包查看。"),
    EXCEPTION_TEMPLATE("SMS_147438913", "${bizinfo}的信息数据异常，需要手动修复。"),
    /**
     * The two literals are joined into one compile-time constant, so the stored value is a single
     * template string with `${buyerName}`, `${mobilePhone}` and `${password}` tokens.
     */
    REGISTER_SUCCESS("SMS_149421392", "尊敬的客户${buyerName}，您好，恭喜您已经成为“青禾集”会员。您在“青禾集”的账户信息如下：用户名：${mobilePhone}"
            + " 密 码：${password}。您将享受“青禾集”为您提供的配送售后保障服务。"),
    RELEASE_SELL_STOCK_ERROR("SMS_149421395", "操作：${createOrder}，状态：${checked}，订单号：${orderNo}，释放库存失败"),
    SALE_STOCK_ERROR("SMS_149421400", "城配销售库存发生错误的有:${cityErrorSet}!!直发销售库存发生错误的有:${directErrorSet}"),
    SEND_COUPON("SMS_149421837", "${buyerName}，你好，你有${count}张${fee}面额的代金券已到账，赶紧去下单使用吧"),
    MARKETING_BUDGET("SMS_149416510",
            "你好，【${cityCode}】的【${beginTime}～${endTime}】营销费用已使用超过95%，请尽快做好相应准备工作"),

    CALCULATION_RATE_REDIS_NULL_ERROR("SMS_150738010", "供应链金融计息任务异常,获取redis中数据为空。"),
    CALCULATION_RATE_JOB_ERROR("SMS_150738014",
            "供应链金融计息任务异常,借款单镜像当前数据条数：loanMirrorSize:${loanMirrorSize}条, 借款流水条数：loanFlowSize:${loanFlowSize}"),

    CASH_REQUEST_CONFIRM("SMS_150576914",
            "尊敬的供应商${supplierName}：${date}的账单如下：请款总金额：${totalRequestFee}元${skuMessageDetail} 确认回复${confirmMessage}，拒绝回复${cancleMessage}吧"),

    PURCHASE_DEMAND_PURCHASE("SMS_151690128", "${supplierName}的${deliverNum}件${spuName}商品已发货，当前还剩余${noDeliverNum}件未发货，做好相关准备工作"),
    PURCHASE_DEMAND_DRIVER("SMS_151670348",
            "司机您好，本次送货信息:地址,${address},时间：${exportTime}，送达货品总计${deliverNum}件，签收联系人：${signInfo}"),
    DRIVER_NEW_DELIVERY_TASK("SMS_151670353", "您好，您已有新的发车任务，请登录青禾集司机版查看，并确保配送途中打开青禾集司机版"),
    DEMAND_ACCEPT("SMS_151690481", "您发起的${spuName} ${totalDemandNum}件采购需求，${supplierName}供应商已经处理，处理结果为${result},请注意跟进"),
    DRIVER_CREATE_ACCOUNT("SMS_151690342", "您好，现已可以登录青禾集司机版，登录名：${logName}，初始密码：${logPass}。"),
    MESSAGE_STAFF_ACCUSATION_NOTICE_SUPPLIER("SMS_151690345", "您好，青禾集已经收到本次举报，后续将有专人跟进本次举报，感谢你对青禾集的信任"),
    DELIVER_ORDER_CONFIRM("SMS_151670599",
            "${time}发货的商品已被【${sellCity}】中心仓签收，发货【${num}】件，签收【${actualNum}】件，签收人【${userName}】"),
    PURCHASER_REPLACE_SUPPLIER("SMS_151670601",
            "采购员${userName} 切换 ${itemSpecies} 为其他供应商采购，原因为供应商${supplierName}的${replaceSuppliedReason}理由，具体原因为 ${reasonContent}"),
    PURCHASE_DEMAND_STOREHOUSE_MANAGER("SMS_151670604",
            "仓库管理员你好，${suppllierName}的${deliverNum}件商品已发货，预计到达时间${exportTime}，司机${driverName}，联系电话${driverPhone}"),
    SCHEDULING_FINISH_NOTICE("SMS_151690475",
            "${carId}车${deliveryinfo}件,${actinfo}件，差异${diffNum}件，请核对详情信息"),

    REMINDER_SCHEDULING_CREATOR_NOTICE("SMS_151690364", "${userName}，您好，${spuName}应装${loadSkuNeedNum}件实装${loadSkuActNum}件"),

    SCHEDULING_CREATOR_NOTICE("SMS_151690369",
            "司机:${driverName},车牌号:${carId},应装：${needDeliveryNum}，实装：${actDeliveryNum},已装车完毕,请及时发车。"),

    NOTICE_SUPPLIER("SMS_151768140", "供应商你好，采购员${userName}提醒您尽快${operate}，以免影响正常作业"),

    REMIND_SELLER_SIGNSCHEDULING("SMS_151690371",
            "${pickhouseName}还有${count}个未签收的调度单，请速去接货管理进行签收。"),

    ORDER_BATCH_MATCH("SMS_151670621", "[订单批次预警],存在订单没有匹配批次的城市有${cityCodes}"),
    PURCHASE_CHECK_SUCCESS("SMS_151690377", "${spuName}调货审核通过${actualNum}件，请注意对应采购。"),

    SUPPLIER_SUCCESS("SMS_151690384", "尊敬的用户，您已成为青禾集的正式供应商，可使用手机号登陆丰谷通APP，初始密码为${password}"),

    PURCHASE_DEMAND_SUCCESS("SMS_151670636", "您已收到${totalNum}件${catName}的采购需求，请尽快打开丰谷通app接单确认"),
    ALERT_PURCHASER_INQUIRY("SMS_151670638", "定价员已经开始定价，请尽快将负责sku的询价录入至采秘中"),

    REMINDER_DRIVER_NOTICE("SMS_151690399",
            "${driverName}，您好，您有一条新的配送任务，需送${totalLoadSkuNeedNum}件货至${routeUnloads}个仓点，请于${date}之前到${loadLocationAddress}接货"),
    PURCHASE_PAY_MSG_BALANCE_SUPPLIER("SMS_151670649",
            "供应商您好，青禾集已向您结算账款，已付款${thisPaidFeeStr}元，与应付款存在差异，请与采购员确认详情"),
    PURCHASE_PAY_MSG_SUPPLIER("SMS_151670651", "供应商您好，青禾集已向您结算账款，已付款${thisPaidFeeStr}元，请注意查收"),
    PURCHASE_PAY_MSG_BALANCE_PURCHASER("SMS_151670655",
            "供应商${supplierName}账款已结算，已付款${thisPaidFeeStr}元，存在差额${balanceStr}元，请打开采秘查看明细，结算财务${userName}"),
    PURCHASE_PAY_MSG_PURCHASER("SMS_151690430", "供应商${supplierName}的账款已结算，已付款${thisPaidFeeStr}元，请知晓"),
    CASHIER_REQUEST_PAYOUT_NOTICE("SMS_151690431", "${user}你好，财务通知: 操作原因为${reason}，注意查收。"),

    CASHIER_STOP_PAY("SMS_151690433", "${userName}该用户的（${purchaseDateRangeStr}）请款已经完毕，其中${remainFee}元请款不再支付"),
    PURCHASER_REQUEST_PAYOUT_NOTICE_FOR_SUPPLIER("SMS_151670684",
            "${supplierName} 你好，${purchaseDateRange}存在采购金额您未在丰谷通中确认，影响请款，请尽快确认，有异常联系采购员反馈"),
    SUPPLIER_REQUEST_PAYOUT_REQUEST("SMS_151670690",
            "供应商你好，采购员正在为您申请${timeDesc}的款项共${totalRequestFee}元，${payoutComment}，请尽快打开丰谷通查看账单核对，确认后财务才能按时打款哦"),
    SUPPLIER_REQUEST_PAYOUT_SUB_PAY("SMS_151690448",
            "供应商你好，${time}的请款单，${reason} 已经打款${totalPaidFeeStr}元，剩余${totalRemainFeeStr}元未打款，原因为${subPayReason}，请注意查收。"),
    SUPPLIER_REQUEST_PAYOUT_PAY_ALL("SMS_151690451",
            "供应商你好，${time}的请款单,${reason},已经全部打款，共${totalPaidFeeStr}元，请注意查收。"),
    REQUEST_USER_REQUEST_PAYOUT_PAY_ALL("SMS_151670697",
            "请款人你好，${supplierName}供应商${time}的请款单${reason}已经全部打款，共${totalPaidFeeStr}元，请知晓。"),
    REQUEST_USER_REQUEST_PAYOUT_SUB_PAY("SMS_151690457",
            "请款人你好，${supplierName}供应商${time}的请款单，${reason}已经打款${totalPaidFeeStr}元，剩余${totalRemainFeeStr}元未打款，原因为${subPayReason}请知晓。"),
    CASHIER_REQUEST_PAYOUT_REFUSE("SMS_151690459",
            "财务${userName}退回了你对供应商${supplierName}的请款单，原因为${reason}，请尽快联系财务，重新发起请款"),
    MANAGER_REQUEST_PAYOUT_REFUSE_FOR_SUPPLIER("SMS_151670698", "供应商你好，${purchaseDateRange}的请款单，被采购经理拒绝，原因为${operatorReason}。"),
    MANAGER_REQUEST_PAYOUT_REFUSE_FOR_PURCHASER("SMS_151670699",
            "请款人你好，采购经理退回了你对供应商${supplierName}的请款单，原因为【${operatorReason}】，请尽快联系采购经理，重新发起请款。"),

    TAKING_OR_LOSS_APPLY_NOTICE("SMS_151670700", "当前有一条${typeDesc}申请等待审核，请速去处理"),
    TAKING_OR_LOSS_PASS_NOTICE("SMS_151670702",
            "在城市：${city}，仓库：${centhouseName}有${num}件${spuName}，描述为${typeDesc}的申请被审核通过，货值为${fee}元"),

    REMINDER_HOUSE_MANAGER_NOTICE("SMS_151770760",
            "${userName}，您好，配送您负责的${storehouseName}的货品车辆已经于${date}出发，您的站点配送顺序为第${orderId}位，请注意接货"),

    ORDER_REBATE("SMS_154588936",
            "客户${buyerName}，您今日的成交订单中${orderNo}等品类价格有下调，累计返差额${amount}元。最新价格行情请登录青禾集app查看。【青禾集】"),

    /**
     * 商户订单监控短信模板
     */
    MONITOR_CQS_PAID("SMS_158445956", "商户订单付款监控,买家付款异常订单条数：${errBuyerOrderNoSize},卖家收入异常子单条数：${errSellerOrderNoSize} "),
    /**
     * The template text ends in a trailing space, and the value keeps it exactly as written.
     */
    MONITOR_CQS_REFUND("SMS_158445959", "商户订单退款监控,买家退款异常订单条数：${errBuyerOrderNoSize},卖家退收入异常子单条数：${errSellerOrderNoSize} "),
    /**
     * 平台订单监控短信模板
     */
    MONITOR_SXC_REFUND("SMS_158445962", "qhj订单退款监控,买家退款异常用户数：${errBuyerSize}"),
    MONITOR_SXC_PAID("SMS_158441056", "qhj订单付款监控, 买家付款异常用户数：${errBuyerSize}"),
    MONITOR_SXC_REFUND_WEIGHT("SMS_158441057", "qhj订单赔款监控,买家赔款异常用户数：${errBuyerSize}"),

    WAREHOUSE_OUT_PLAN_FINISH_WARN("SMS_158051432", "出库计划单号为${warehouseOutPlanId}，创建成功已超过24小时，如已出库计划已执行完毕，请及时完结出库计划。"),

    CASE_REFUSE_TEMPLATE("SMS_158546839", "您有1条${bizType}任务被拒绝，请及时查看并处理。"),

    MANUAL_USER_LOTTERY("SMS_158943388", "尊敬的客户${username}，您已成功下单活动商品，获得赠送的刮刮卡 ${num} 张；如有疑问请咨询销售");

    /**
     * Holds the template identifier that the lookups compare by exact, case-sensitive `equals`. It
     * is not final, so `setCode` can replace it at runtime.
     */
    private String code;
    /**
     * Holds the template body with its `${...}` tokens. Like `code`, it is mutable through its
     * setter.
     */
    private String value;
    /**
     * This is a class-level constant shared by all templates, not a per-template field. Callers
     * read it directly alongside a template code.
     */
    public static final String signName = "青禾集";

    /**
     * Runs once per constant when the enum class initializes. It stores both arguments without
     * checking them.
     */
    private TemplateEnums(String code, String value) {
        this.code = code;
        this.value = value;
    }

    /**
     * Walks `values()`, which returns a new array copy on each call, and returns the text of the
     * first constant whose code equals the argument. For example, "SMS_147438540" yields the
     * TASK_TEMPLATE text. An unknown code returns null. A null argument throws
     * NullPointerException, because `equals` is invoked on the argument rather than on the stored
     * code.
     */
    public static String getValueByCode(String code) {
        for (TemplateEnums en : TemplateEnums.values()) {
            if (code.equals(en.getCode())) {
                return en.getValue();
            }
        }
        return null;
    }

    /**
     * Uses the same scan and null rules as `getValueByCode`, but returns the whole constant, so a
     * caller gets both code and text from one lookup. It returns null when nothing matches.
     */
    public static TemplateEnums getTemplateEnumByCode(String code) {
        for (TemplateEnums en : TemplateEnums.values()) {
            if (code.equals(en.getCode())) {
                return en;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    /**
     * Because enum constants are singletons, this changes the code for the entire application.
     * After the change, both static lookups find the constant only by the new code, and a search
     * by the old code returns null.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    /**
     * Replaces the template text on the shared constant. Every later `getValue` and
     * `getValueByCode` call in the JVM then returns the new text.
     */
    public void setValue(String value) {
        this.value = value;
    }

}
