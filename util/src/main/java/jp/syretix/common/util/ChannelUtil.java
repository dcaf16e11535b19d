package jp.syretix.common.util;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

/**
 * <pre>
 * チャンネルユーティリティクラスです。
 * </pre>
 * 
 */
public final class ChannelUtil
{
    private ChannelUtil() {}
    
    /**
     * <pre>
     * Readable ByteChannelからWritable ByteChannelへデータを転送します。
     * </pre>
     * 
     * @param input &lt;ReadableByteChannel&gt; ReadableByteChannel
     * @param output &lt;WritableByteChannel&gt; WritableByteChannel
     * @throws IOException 入出力例外
     */
    public static void copy(ReadableByteChannel input, WritableByteChannel output) throws IOException
    {
        copy(input, output, 4096);
    }
    
    /**
     * <pre>
     * Readable ByteChannelからWritable ByteChannelへデータを転送します。
     * </pre>
     * 
     * @param input &lt;ReadableByteChannel&gt; ReadableByteChannel
     * @param output &lt;WritableByteChannel&gt; WritableByteChannel
     * @param capacity &lt;int&gt; バッファサイズ
     * @throws IOException 入出力例外
     */
    public static void copy(ReadableByteChannel input, WritableByteChannel output, int capacity) throws IOException
    {
        ByteBuffer buffer = ByteBuffer.allocate(capacity);
        buffer.clear();
        
        while(input.read(buffer) != -1) {
            buffer.flip();
            output.write(buffer);
            buffer.clear();
        }
    }
}
