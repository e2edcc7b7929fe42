/*
 * Message holding parallel arrays of topic names and quality levels, with type 8 passed to the
 * base class. One constructor parses a payload made of a two-byte id followed by pairs of an
 * encoded string and one level byte. It keeps reading until a read fails. The other constructor
 * copies caller arrays and checks them. encodeHeader writes the id as two bytes, and encodePayload
 * writes the first count pairs.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class TopicQosList extends WireMessage
{

	public String[] topics;

	public int[] qosLevels;

	/**
	 * count, not the array length, says how many entries are in use, since the parsing constructor
	 * leaves unused slots at the end.
	 */
	public int count;

	public TopicQosList(byte[] payload) throws IOException
	{
		super((byte) 8);
		ByteArrayInputStream bais = new ByteArrayInputStream(payload);
		DataInputStream dis = new DataInputStream(bais);
		// Big-endian unsigned 16-bit read, so the id is from 0 to 65535.
		msgId = dis.readUnsignedShort();
		count = 0;
		// The arrays start with 10 slots and double when full: an 11th pair grows them to 20, a
		// 21st to 40.
		topics = new String[10];
		qosLevels = new int[10];
		boolean endOfStream = false;
		// reads topic/qos pairs until the stream runs out
		while (!endOfStream)
		{
			// Any exception ends the loop, including a malformed string, not only the end of the
			// data. Since count grows only after the level byte is read, a topic without its level
			// byte is not counted.
			try
			{
				if (count == topics.length)
				{
					topics = Arrays.copyOf(topics, count * 2);
					qosLevels = Arrays.copyOf(qosLevels, count * 2);
				}
				topics[count] = decodeUtf8(dis);
				qosLevels[count++] = dis.readByte();
			} catch (Exception e)
			{
				endOfStream = true;
			}
		}
		dis.close();
	}

	@Override
	public byte getType()
	{
		// Example: with duplicate set the result is 8 | 2 = 10; otherwise it is 2.
		return (byte) ((duplicate ? 8 : 0) | 2);
	}

	@Override
	public byte[] encodePayload() throws MessageException
	{
		try
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			for (int i = 0; i < count; i++)
			{
				encodeUtf8(dos, topics[i]);
				dos.writeByte(qosLevels[i]);
			}
			dos.flush();
			return baos.toByteArray();
		} catch (IOException ex)
		{
			throw new MessageException(ex);
		}

	}

	@Override
	public byte[] encodeHeader() throws MessageException
	{
		try
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			// writeShort keeps only the low 16 bits of msgId.
			dos.writeShort(msgId);
			dos.flush();
			return baos.toByteArray();
		} catch (IOException ex)
		{
			throw new MessageException(ex);
		}
	}

	@Override
	public String toString()
	{
		// Output lists the topic names in quotes and then the levels, in two bracketed groups.
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append(" names:[");
		for (int i = 0; i < count; i++)
		{
			if (i > 0)
			{
				sb.append(", ");
			}
			sb.append("\"");
			sb.append(topics[i]);
			sb.append("\"");
		}
		sb.append("] qos:[");
		for (int i = 0; i < count; i++)
		{
			if (i > 0)
			{
				sb.append(", ");
			}
			sb.append(qosLevels[i]);
		}
		sb.append("]");
		return sb.toString();
	}

	public TopicQosList(String[] aTopics, int[] qos)
	{
		super((byte) 8);
		// Both arrays must be non-null: a null qos is rejected here, and a null aTopics throws
		// NullPointerException at clone below.
		if (qos == null)
		{
			throw new IllegalArgumentException();
		}
		// Cloning keeps later changes to the caller's arrays from reaching this message.
		topics = (String[]) aTopics.clone();
		qosLevels = (int[]) qos.clone();
		if (topics.length != qosLevels.length)
		{
			throw new IllegalArgumentException();
		}
		count = aTopics.length;
		// Every level must be 0, 1 or 2; anything else, such as 3 or -1, is rejected.
		for (int level : qos)
		{
			if (level < 0 || level > 2)
			{
				throw new IllegalArgumentException();
			}
		}
	}
}
