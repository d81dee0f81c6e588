package writer;

import java.io.IOException;

/**
 * Writes named field values.
 */
public interface ValueWriter
{
    /**
     * Writes a {@code boolean} field value.
     *
     * @param name of field
     * @param value of field to write
     * @throws IOException if write failed
     */
    ValueWriter writeBoolean(FieldName name, boolean value) throws IOException;

    /**
     * Writes a {@code double} field value.
     *
     * @param name of field
     * @param value of field to write
     * @throws IOException if write failed
     */
    ValueWriter writeDouble(FieldName name, double value) throws IOException;

    /**
     * Writes an {@code int} field value.
     *
     * @param name of field
     * @param value of field to write
     * @throws IOException if write failed
     */
    ValueWriter writeInt(FieldName name, int value) throws IOException;

    /**
     * Writes a {@code long} field value.
     *
     * @param name of field
     * @param value of field to write
     * @throws IOException if write failed
     */
    ValueWriter writeLong(FieldName name, long value) throws IOException;

    /**
     * Writes an object field value.
     *
     * @param name of field
     * @param object to write
     * @throws IOException if write failed
     */
    ValueWriter writeObject(FieldName name, Object object) throws IOException;
}
