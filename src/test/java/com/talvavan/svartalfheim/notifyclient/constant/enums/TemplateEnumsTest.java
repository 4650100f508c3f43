/*
 * Checks the TemplateEnums lookups by code: a known code gives its constant and its text, an
 * unknown one gives null, a null code throws NullPointerException, and a changed code or text is
 * seen by later lookups.
 */
package com.talvavan.svartalfheim.notifyclient.constant.enums;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class TemplateEnumsTest {

    @Test
    public void looksUpByCode() {
        assertSame(TemplateEnums.CAPTCHA_TEMPLATE, TemplateEnums.getTemplateEnumByCode("SMS_147438013"));
        assertEquals("验证码：${code}，该验证码将于两分钟后过期。", TemplateEnums.getValueByCode("SMS_147438013"));
        // SMS_0 matches no template, so both lookups return null instead of throwing.
        assertNull(TemplateEnums.getValueByCode("SMS_0"));
        assertNull(TemplateEnums.getTemplateEnumByCode("SMS_0"));
    }

    @Test(expected = NullPointerException.class)
    public void nullCodeThrows() {
        TemplateEnums.getValueByCode(null);
    }

    @Test
    public void setCodeAndSetValueChangeLaterLookups() {
        TemplateEnums template = TemplateEnums.TASK_TEMPLATE;
        String oldCode = template.getCode();
        String oldValue = template.getValue();
        try {
            template.setCode("SMS_new");
            template.setValue("new text");
            assertSame(template, TemplateEnums.getTemplateEnumByCode("SMS_new"));
            assertEquals("new text", TemplateEnums.getValueByCode("SMS_new"));
            assertNull(TemplateEnums.getTemplateEnumByCode(oldCode));
        } finally {
            template.setCode(oldCode);
            template.setValue(oldValue);
        }
    }
}
