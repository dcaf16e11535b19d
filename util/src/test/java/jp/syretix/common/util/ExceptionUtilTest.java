/*
 * Checks that both exception factories use the name of the calling test method as the message.
 */
package jp.syretix.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExceptionUtilTest
{
    @Test
    public void namesTheCallingMethod()
    {
        assertEquals("namesTheCallingMethod", ExceptionUtil.unsupportedOperation().getMessage());
        assertEquals("namesTheCallingMethod", ExceptionUtil.illegalArgument().getMessage());
    }
}
