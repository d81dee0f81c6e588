/*
 * Rebuilds objects from Parcels written in the Google Play services SafeParcelable format. Each
 * creator instance builds one class, chosen by the integer given to its constructor. Every branch
 * of createFromParcel reads the object header to find where the object ends, then reads field
 * headers and dispatches on field id, skipping ids it does not handle. It then checks that the
 * parcel stopped exactly at that end and builds the result. Binder fields become listener objects:
 * the local implementation when the binder lives in this process, a proxy otherwise. newArray uses
 * the same codes so that arrays match the objects created, and readLengthPrefixed serves the
 * file-descriptor branch.
 */
package app.nearby.internal;

import android.bluetooth.BluetoothDevice;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.ParcelUuid;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.nearby.zzdp;
import com.google.android.gms.internal.nearby.zzeu;
import com.google.android.gms.internal.nearby.zzew;
import com.google.android.gms.internal.nearby.zzey;
import com.google.android.gms.internal.nearby.zzfa;
import com.google.android.gms.internal.nearby.zzfc;
import com.google.android.gms.internal.nearby.zzfe;
import com.google.android.gms.internal.nearby.zzfg;
import com.google.android.gms.internal.nearby.zzfi;
import com.google.android.gms.internal.nearby.zzfk;
import com.google.android.gms.internal.nearby.zzfm;
import com.google.android.gms.internal.nearby.zzfo;
import com.google.android.gms.internal.nearby.zzfq;
import com.google.android.gms.internal.nearby.zzfs;
import com.google.android.gms.internal.nearby.zzfu;
import com.google.android.gms.internal.nearby.zzfz;
import com.google.android.gms.internal.nearby.zzgd;
import com.google.android.gms.internal.nearby.zzgi;
import com.google.android.gms.internal.nearby.zzgm;
import com.google.android.gms.internal.nearby.zzgq;
import com.google.android.gms.internal.nearby.zzgu;
import com.google.android.gms.internal.nearby.zzgy;
import com.google.android.gms.internal.nearby.zzha;
import com.google.android.gms.internal.nearby.zzhc;
import com.google.android.gms.internal.nearby.zzhe;
import com.google.android.gms.internal.nearby.zzhg;
import com.google.android.gms.internal.nearby.zzhj;
import com.google.android.gms.internal.nearby.zzhl;
import com.google.android.gms.internal.nearby.zzr;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.ConnectionOptions;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.PayloadTransferUpdate;
import com.google.android.gms.nearby.connection.zzt;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 * One Parcelable.Creator serves 29 result classes. Codes 0 through 27 each select a fixed class,
 * and every other code, negative or above 27, falls through to the default branch that builds zzr.
 * Because the Creator is raw, callers receive Object and must cast to the class that matches the
 * code this instance was built with.
 */
public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Type code read by both createFromParcel and newArray. Being final, it means an instance
     * builds one class for its whole life, so the two methods always agree on that class.
     */
    public final int type;

    /**
     * No range check is made here. An out-of-range code is accepted and maps to the default zzr
     * branch in both methods, so a wrong code only shows up later, for example as a
     * ClassCastException where the result is cast.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Expects the parcel to be positioned at the start of a SafeParcelable object header, and
     * leaves it at that object's end offset so a caller reading several values in sequence can
     * continue straight after it. Fields that are not present keep the defaults declared in each
     * branch. A field id written twice is read twice, and the later value wins. A malformed header
     * or size mismatch raises the reader's unchecked ParseException, which passes straight out of
     * this method.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every branch follows the same order: validate the header, consume fields until the end
        // offset, check the end, then build the result. Only the field ids, their types and the
        // way the result is built differ between branches.
        switch (type) {
            case 0: {
                // validateObjectHeader reads the object header and returns the absolute offset
                // where the object ends, which is the position after the header plus the declared
                // size. For example, a 40-byte payload starting at offset 100 gives 140, and the
                // loop keeps reading field headers while the position is under 140. An end offset
                // past the parcel's data size is rejected.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                // Stays null when field 1 is missing, and the result is then still built, with a
                // null value in a.
                String field1 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    // Each field begins with a header int whose low 16 bits hold the field id. The
                    // read calls below are given this header so they know how many bytes the field
                    // occupies.
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(readHeader) != 1) {
                        // Unknown ids are stepped over by their declared size rather than
                        // rejected, so a writer that adds fields this reader does not handle still
                        // parses; those extra fields are simply dropped.
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        field1 = SafeParcelReader.createString(parcel, readHeader);
                    }
                }
                // Throws unless the loop stopped exactly at the end offset. That fails when a
                // field's declared size runs past the object's declared size; without this check a
                // corrupt size would go unnoticed and the position handed back to the caller would
                // be wrong.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // The result is created and filled only after the whole object has been read and
                // checked, so a parse failure never hands back a half-filled instance.
                zzdp result = new zzdp();
                result.a = field1;
                return result;
            }
            // Three fields, passed to the zzeu constructor in id order. A missing int reaches the
            // constructor as 0, the same value an explicit 0 would give, and a missing string
            // reaches it as null.
            case 1: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                int field2 = 0;
                int field3 = 0;
                String field1 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1:
                            field1 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 2:
                            // readInt checks the header's declared size against the 4 bytes an int
                            // needs, so a field of another type written under id 2 fails to parse
                            // rather than being misread.
                            field2 = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        case 3:
                            field3 = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new zzeu(field1, field2, field3);
            }
            // Eight fields with ids 1 to 8 are copied to a through h in id order, even though the
            // locals are declared in a different order. The booleans default to false and the byte
            // arrays to null when absent.
            case 2: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field3 = null;
                byte[] field5 = null;
                byte[] field6 = null;
                byte[] field7 = null;
                boolean field4 = false;
                boolean field8 = false;
                String field2 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1:
                            field1 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 2:
                            field2 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 4:
                            field4 = SafeParcelReader.readBoolean(parcel, readHeader);
                            break;
                        case 5:
                            field5 = SafeParcelReader.createByteArray(parcel, readHeader);
                            break;
                        case 6:
                            field6 = SafeParcelReader.createByteArray(parcel, readHeader);
                            break;
                        case 7:
                            field7 = SafeParcelReader.createByteArray(parcel, readHeader);
                            break;
                        case 8:
                            field8 = SafeParcelReader.readBoolean(parcel, readHeader);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // Assignments follow field ids one for one: id 1 to a, id 2 to b, and so on up to
                // id 8 to h.
                zzew result = new zzew();
                result.a = field1;
                result.b = field2;
                result.c = field3;
                result.d = field4;
                result.e = field5;
                result.f = field6;
                result.g = field7;
                result.h = field8;
                return result;
            }
            // The nested if/else dispatches exactly as a switch on ids 1, 2 and 3 would. Any other
            // id reaches the innermost branch and is skipped.
            case 3: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                byte[] field3 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId == 1) {
                        field1 = SafeParcelReader.createString(parcel, readHeader);
                    } else if (fieldId != 2) {
                        if (fieldId != 3) {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                        } else {
                            field3 = SafeParcelReader.createByteArray(parcel, readHeader);
                        }
                    } else {
                        field2 = SafeParcelReader.createString(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                zzey result = new zzey();
                result.a = field1;
                result.b = field2;
                result.c = field3;
                return result;
            }
            // Same layout as the type-3 branch except that field 2 is an int read with readInt,
            // which defaults to 0 when absent.
            case 4: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                int field2 = 0;
                byte[] field3 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId == 1) {
                        field1 = SafeParcelReader.createString(parcel, readHeader);
                    } else if (fieldId != 2) {
                        if (fieldId != 3) {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                        } else {
                            field3 = SafeParcelReader.createByteArray(parcel, readHeader);
                        }
                    } else {
                        field2 = SafeParcelReader.readInt(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                zzfa result = new zzfa();
                result.a = field1;
                result.b = field2;
                result.c = field3;
                return result;
            }
            // Same field layout as the type-4 branch (a string, an int and a byte array under ids
            // 1 to 3) but it builds zzfc, so these two codes differ only in the class returned.
            case 5: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                int field2 = 0;
                byte[] field3 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId == 1) {
                        field1 = SafeParcelReader.createString(parcel, readHeader);
                    } else if (fieldId != 2) {
                        if (fieldId != 3) {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                        } else {
                            field3 = SafeParcelReader.createByteArray(parcel, readHeader);
                        }
                    } else {
                        field2 = SafeParcelReader.readInt(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                zzfc result = new zzfc();
                result.a = field1;
                result.b = field2;
                result.c = field3;
                return result;
            }
            // Single string under id 1; same parsing as the type-0 branch, building zzfe instead.
            case 6: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(readHeader) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        field1 = SafeParcelReader.createString(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                zzfe result = new zzfe();
                result.a = field1;
                return result;
            }
            // Field 3 is a nested SafeParcelable read through zzt.CREATOR; ids 1 and 2 go to a and
            // b as in the type-4 branch.
            case 7: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                int field2 = 0;
                zzt field3 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId == 1) {
                        field1 = SafeParcelReader.createString(parcel, readHeader);
                    } else if (fieldId != 2) {
                        if (fieldId != 3) {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                        } else {
                            // After the nested creator runs, createParcelable moves the position
                            // to the end of this field by its declared size, so the outer loop
                            // resumes at the next field header whatever the nested creator
                            // consumed. A zero declared size returns null without calling the
                            // creator.
                            field3 = SafeParcelReader.createParcelable(parcel, readHeader, zzt.CREATOR);
                        }
                    } else {
                        field2 = SafeParcelReader.readInt(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                zzfg result = new zzfg();
                result.a = field1;
                result.b = field2;
                result.c = field3;
                return result;
            }
            // Five fields: strings under ids 1 to 3, a BluetoothDevice under id 4 and a byte array
            // under id 5, stored in a through e in id order.
            case 8: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                BluetoothDevice bluetoothDevice = null;
                byte[] field5 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId == 1) {
                        field1 = SafeParcelReader.createString(parcel, readHeader);
                    } else if (fieldId == 2) {
                        field2 = SafeParcelReader.createString(parcel, readHeader);
                    } else if (fieldId == 3) {
                        field3 = SafeParcelReader.createString(parcel, readHeader);
                    } else if (fieldId != 4) {
                        if (fieldId != 5) {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                        } else {
                            field5 = SafeParcelReader.createByteArray(parcel, readHeader);
                        }
                    } else {
                        // The platform's BluetoothDevice.CREATOR rebuilds the device from the
                        // field's bytes, and the result lands in d between the three strings and
                        // the byte array.
                        bluetoothDevice = SafeParcelReader.createParcelable(parcel, readHeader, BluetoothDevice.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                zzfi result = new zzfi();
                result.a = field1;
                result.b = field2;
                result.c = field3;
                result.d = bluetoothDevice;
                result.e = field5;
                return result;
            }
            // Single string under id 1; parses the same as types 0 and 6 but builds zzfk.
            case 9: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(readHeader) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        field1 = SafeParcelReader.createString(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                zzfk result = new zzfk();
                result.a = field1;
                return result;
            }
            // Field 2 is itself a zzgd read through zzgd.CREATOR, and field 3 is a boolean
            // defaulting to false. Result slots a, b and c follow ids 1, 2 and 3.
            case 10: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                boolean field3 = false;
                zzgd field2 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId == 1) {
                        field1 = SafeParcelReader.createString(parcel, readHeader);
                    } else if (fieldId != 2) {
                        if (fieldId != 3) {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                        } else {
                            field3 = SafeParcelReader.readBoolean(parcel, readHeader);
                        }
                    } else {
                        field2 = SafeParcelReader.createParcelable(parcel, readHeader, zzgd.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                zzfm result = new zzfm();
                result.a = field1;
                result.b = field2;
                result.c = field3;
                return result;
            }
            // Only ids 1 and 2 are read. The PayloadTransferUpdate comes from that class's own
            // CREATOR and stays null when absent.
            case 11: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                PayloadTransferUpdate payloadTransferUpdate = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId == 1) {
                        field1 = SafeParcelReader.createString(parcel, readHeader);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        payloadTransferUpdate = SafeParcelReader.createParcelable(parcel, readHeader, PayloadTransferUpdate.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                zzfo result = new zzfo();
                result.a = field1;
                result.b = payloadTransferUpdate;
                return result;
            }
            // Here id 1 is an int and id 2 a string, the reverse of several other branches; they
            // still go to a and b in id order.
            case 12: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId == 1) {
                        field1 = SafeParcelReader.readInt(parcel, readHeader);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        field2 = SafeParcelReader.createString(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                zzfq result = new zzfq();
                result.a = field1;
                result.b = field2;
                return result;
            }
            // Single int under id 1, left at 0 when absent. Types 13 and 14 parse identically and
            // differ only in the class built.
            case 13: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(readHeader) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        field1 = SafeParcelReader.readInt(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                zzfs result = new zzfs();
                result.a = field1;
                return result;
            }
            case 14: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(readHeader) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        field1 = SafeParcelReader.readInt(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                zzfu result = new zzfu();
                result.a = field1;
                return result;
            }
            // The only field is a ParcelFileDescriptor. The bytes it carries are read here, during
            // unparceling, rather than left for a later call.
            case 15: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                ParcelFileDescriptor parcelFileDescriptor = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(readHeader) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        parcelFileDescriptor = SafeParcelReader.createParcelable(parcel, readHeader, ParcelFileDescriptor.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                zzfz result = new zzfz();
                // a starts as an empty array, not null, so a parcel without a descriptor still
                // yields a non-null, zero-length a.
                result.a = new byte[0];
                // b keeps the descriptor object itself, even after its stream has been read and
                // closed below.
                result.b = parcelFileDescriptor;
                // Without a descriptor no stream is opened, and the result goes back with the
                // empty array set above.
                if (parcelFileDescriptor != null) {
                    // The descriptor holds a length-prefixed byte payload
                    ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
                    // AutoCloseInputStream closes the descriptor when the stream is closed.
                    // DataInputStream supplies readInt for the 4-byte big-endian length that
                    // readLengthPrefixed reads first.
                    DataInputStream dataInputStream = new DataInputStream(autoCloseInputStream);
                    byte[] bytes;
                    try {
                        // Blocks until the declared number of bytes has arrived or the stream
                        // ends. A descriptor whose other end neither writes nor closes therefore
                        // stalls this call, and with it the whole unparcel.
                        bytes = readLengthPrefixed(dataInputStream);
                    } catch (IOException e) {
                        // createFromParcel cannot throw checked exceptions, so an IOException,
                        // including a short stream or a negative length, is rethrown unchecked
                        // with the original kept as its cause.
                        throw new IllegalStateException("Could not read from parcel file descriptor", e);
                    } finally {
                        // Runs whether the read succeeded or threw, handing the stream to zzfz.a
                        // before the result is returned or the exception leaves this branch.
                        zzfz.a(dataInputStream);
                    }
                    // Reached only after a complete read, so a holds either the empty default or
                    // the whole payload, never a partial one.
                    result.a = bytes;
                }
                return result;
            }
            // Eleven fields with ids 1 to 11 map to a through k in id order. Two descriptors (ids
            // 4 and 7), a Uri (id 8) and a nested zzfz (id 11) are read through their own
            // CREATORs.
            case 16: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                long field1 = 0;
                byte[] field3 = null;
                ParcelFileDescriptor field4 = null;
                String field5 = null;
                ParcelFileDescriptor field7 = null;
                Uri uri = null;
                zzfz field11 = null;
                long field9 = 0;
                int field2 = 0;
                boolean field10 = false;
                // Unlike the other longs in this branch, field 6 defaults to -1, so an absent
                // field 6 can be told apart from one written as 0.
                long field6 = -1;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1:
                            field1 = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        case 2:
                            field2 = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createByteArray(parcel, readHeader);
                            break;
                        case 4:
                            field4 = SafeParcelReader.createParcelable(parcel, readHeader, ParcelFileDescriptor.CREATOR);
                            break;
                        case 5:
                            field5 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 6:
                            field6 = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        case 7:
                            field7 = SafeParcelReader.createParcelable(parcel, readHeader, ParcelFileDescriptor.CREATOR);
                            break;
                        case 8:
                            uri = SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR);
                            break;
                        case 9:
                            field9 = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        case 10:
                            field10 = SafeParcelReader.readBoolean(parcel, readHeader);
                            break;
                        case 11:
                            // The nested zzfz is rebuilt through zzfz.CREATOR. Whatever that
                            // creator does on reading, including any stream reading, happens
                            // during this call too.
                            field11 = SafeParcelReader.createParcelable(parcel, readHeader, zzfz.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                zzgd result = new zzgd();
                result.a = field1;
                result.b = field2;
                result.c = field3;
                result.d = field4;
                result.e = field5;
                result.f = field6;
                result.g = field7;
                result.h = uri;
                result.i = field9;
                result.j = field10;
                result.k = field11;
                return result;
            }
            // Two fields: a binder under id 1 that becomes a ResultListener once parsing succeeds,
            // and a string under id 2.
            case 17: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                ResultListener resultListener = null;
                IBinder resultBinder = null;
                String field2 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId == 1) {
                        // Kept as a raw IBinder during the loop and turned into a listener only
                        // after ensureAtEnd, so a malformed parcel never creates a proxy.
                        resultBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        field2 = SafeParcelReader.createString(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // When no binder was written, a stays null.
                if (resultBinder != null) {
                    // queryLocalInterface returns the local implementation when the binder lives
                    // in this process and was registered under this descriptor. For a binder from
                    // another process it returns null, which fails the instanceof test below.
                    IInterface queryLocalInterface = resultBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IResultListener");
                    if (queryLocalInterface instanceof ResultListener) {
                        // Same-process case: the listener object is used directly, so its calls
                        // skip transaction marshalling.
                        resultListener = (ResultListener) queryLocalInterface;
                    } else {
                        // Cross-process case, and also the case of a local interface of an
                        // unexpected class: the proxy wraps the binder and forwards each call to
                        // it.
                        resultListener = new ResultListenerProxy(resultBinder);
                    }
                }
                zzgi result = new zzgi();
                result.a = resultListener;
                result.b = field2;
                return result;
            }
            // Nine fields, all mapped to a through i in id order. Four of them are binders (ids 1,
            // 2, 3 and 7), and each is turned into its own listener kind only after parsing has
            // been checked.
            case 18: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                IBinder resultBinder = null;
                IBinder eventBinder = null;
                IBinder responseBinder = null;
                String field4 = null;
                String field5 = null;
                byte[] field6 = null;
                IBinder lifecycleBinder = null;
                byte[] field8 = null;
                ConnectionOptions connectionOptions = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1:
                            resultBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                            break;
                        case 2:
                            eventBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                            break;
                        case 3:
                            responseBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                            break;
                        case 4:
                            field4 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 5:
                            field5 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 6:
                            field6 = SafeParcelReader.createByteArray(parcel, readHeader);
                            break;
                        case 7:
                            lifecycleBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                            break;
                        case 8:
                            field8 = SafeParcelReader.createByteArray(parcel, readHeader);
                            break;
                        case 9:
                            connectionOptions = SafeParcelReader.createParcelable(parcel, readHeader, ConnectionOptions.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // Each binder is resolved independently against its own descriptor, so any subset
                // of the four listeners may be null in the result.
                ResultListener resultListener;
                if (resultBinder == null) {
                    resultListener = null;
                } else {
                    IInterface queryLocalInterface = resultBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IResultListener");
                    resultListener = queryLocalInterface instanceof ResultListener ? (ResultListener) queryLocalInterface : new ResultListenerProxy(resultBinder);
                }
                ConnectionEventListener connectionEventListener;
                if (eventBinder == null) {
                    connectionEventListener = null;
                } else {
                    IInterface queryLocalInterface = eventBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IConnectionEventListener");
                    // Same local-or-proxy choice as above, but checked against the
                    // connection-event descriptor and interface.
                    connectionEventListener = queryLocalInterface instanceof ConnectionEventListener ? (ConnectionEventListener) queryLocalInterface : new ConnectionEventListenerProxy(eventBinder);
                }
                ConnectionResponseListener connectionResponseListener;
                if (responseBinder == null) {
                    connectionResponseListener = null;
                } else {
                    IInterface queryLocalInterface = responseBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IConnectionResponseListener");
                    // This proxy constructor takes the descriptor string as a second argument,
                    // unlike the ResultListener and ConnectionEventListener proxies built just
                    // above.
                    connectionResponseListener = queryLocalInterface instanceof ConnectionResponseListener ? (ConnectionResponseListener) queryLocalInterface
                            : new ConnectionResponseListenerProxy(responseBinder,
                            "com.google.android.gms.nearby.internal.connection.IConnectionResponseListener");
                }
                // Stays null when id 7 was absent. The lifecycle listener goes to g, between the
                // byte arrays from ids 6 and 8.
                ConnectionLifecycleListener connectionLifecycleListener = null;
                if (lifecycleBinder != null) {
                    IInterface queryLocalInterface = lifecycleBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IConnectionLifecycleListener");
                    connectionLifecycleListener = queryLocalInterface instanceof ConnectionLifecycleListener ? (ConnectionLifecycleListener) queryLocalInterface : new ConnectionLifecycleListenerProxy(lifecycleBinder);
                }
                zzgm result = new zzgm();
                result.a = resultListener;
                result.b = connectionEventListener;
                result.c = connectionResponseListener;
                result.d = field4;
                result.e = field5;
                result.f = field6;
                result.g = connectionLifecycleListener;
                result.h = field8;
                result.i = connectionOptions;
                return result;
            }
            // Field 2 is a String array read with createStringArray, and field 3 a nested zzgd.
            // The listener from id 1 goes to a and the rest follow in id order.
            case 19: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                ResultListener resultListener = null;
                String[] field2 = null;
                zzgd field3 = null;
                IBinder resultBinder = null;
                boolean field4 = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId == 1) {
                        resultBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                    } else if (fieldId == 2) {
                        field2 = SafeParcelReader.createStringArray(parcel, readHeader);
                    } else {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                SafeParcelReader.skipUnknownField(parcel, readHeader);
                            } else {
                                field4 = SafeParcelReader.readBoolean(parcel, readHeader);
                            }
                        } else {
                            field3 = SafeParcelReader.createParcelable(parcel, readHeader, zzgd.CREATOR);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // The binder is converted after ensureAtEnd, as in the type-17 branch, so no proxy
                // is created for a parcel that fails the end check.
                if (resultBinder != null) {
                    IInterface queryLocalInterface = resultBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IResultListener");
                    if (queryLocalInterface instanceof ResultListener) {
                        resultListener = (ResultListener) queryLocalInterface;
                    } else {
                        resultListener = new ResultListenerProxy(resultBinder);
                    }
                }
                zzgq result = new zzgq();
                result.a = resultListener;
                result.b = field2;
                result.c = field3;
                result.d = field4;
                return result;
            }
            // Eight fields. The binders under ids 1, 2 and 7 become the start-result listener, the
            // advertising callback and the lifecycle listener, and every field maps to a through h
            // in id order.
            case 20: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                IBinder startResultBinder = null;
                IBinder callbackBinder = null;
                String field3 = null;
                String field4 = null;
                long field5 = 0;
                AdvertisingOptions advertisingOptions = null;
                byte[] field8 = null;
                IBinder lifecycleBinder = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1:
                            startResultBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                            break;
                        case 2:
                            callbackBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 4:
                            field4 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 5:
                            field5 = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        case 6:
                            // AdvertisingOptions comes from that class's own CREATOR and stays
                            // null when id 6 is absent.
                            advertisingOptions = SafeParcelReader.createParcelable(parcel, readHeader, AdvertisingOptions.CREATOR);
                            break;
                        case 7:
                            lifecycleBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                            break;
                        case 8:
                            field8 = SafeParcelReader.createByteArray(parcel, readHeader);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                StartAdvertisingResultListener startAdvertisingResultListener;
                if (startResultBinder == null) {
                    startAdvertisingResultListener = null;
                } else {
                    IInterface queryLocalInterface = startResultBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IStartAdvertisingResultListener");
                    // Like the ConnectionResponseListener proxy, this proxy receives the
                    // descriptor string as well as the binder.
                    startAdvertisingResultListener = queryLocalInterface instanceof StartAdvertisingResultListener ? (StartAdvertisingResultListener) queryLocalInterface
                            : new StartAdvertisingResultListenerProxy(startResultBinder,
                            "com.google.android.gms.nearby.internal.connection.IStartAdvertisingResultListener");
                }
                AdvertisingCallback advertisingCallback;
                if (callbackBinder == null) {
                    advertisingCallback = null;
                } else {
                    IInterface queryLocalInterface = callbackBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IAdvertisingCallback");
                    advertisingCallback = queryLocalInterface instanceof AdvertisingCallback ? (AdvertisingCallback) queryLocalInterface
                            : new AdvertisingCallbackProxy(callbackBinder,
                            "com.google.android.gms.nearby.internal.connection.IAdvertisingCallback");
                }
                // Same lifecycle-listener resolution as the type-18 branch, against the same
                // descriptor, and it stays null when id 7 is absent.
                ConnectionLifecycleListener connectionLifecycleListener = null;
                if (lifecycleBinder != null) {
                    IInterface queryLocalInterface = lifecycleBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IConnectionLifecycleListener");
                    connectionLifecycleListener = queryLocalInterface instanceof ConnectionLifecycleListener ? (ConnectionLifecycleListener) queryLocalInterface : new ConnectionLifecycleListenerProxy(lifecycleBinder);
                }
                zzgu result = new zzgu();
                result.a = startAdvertisingResultListener;
                result.b = advertisingCallback;
                result.c = field3;
                result.d = field4;
                result.e = field5;
                result.f = advertisingOptions;
                result.g = connectionLifecycleListener;
                result.h = field8;
                return result;
            }
            // Six fields whose result slots do not follow id order: id 1 goes to a, id 3 to b, id
            // 4 to c, id 5 to d, id 6 to e and id 2 to f. Changes here must keep that mapping.
            case 21: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                IBinder resultBinder = null;
                IBinder callbackBinder = null;
                IBinder discoveryBinder = null;
                DiscoveryOptions discoveryOptions = null;
                String field3 = null;
                long field4 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1:
                            resultBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                            break;
                        case 2:
                            callbackBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 4:
                            field4 = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        case 5:
                            // DiscoveryOptions is read through its own CREATOR under id 5, while
                            // the binder under id 6 becomes the discovery listener.
                            discoveryOptions = SafeParcelReader.createParcelable(parcel, readHeader, DiscoveryOptions.CREATOR);
                            break;
                        case 6:
                            discoveryBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                ResultListener resultListener;
                if (resultBinder == null) {
                    resultListener = null;
                } else {
                    IInterface queryLocalInterface = resultBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IResultListener");
                    resultListener = queryLocalInterface instanceof ResultListener ? (ResultListener) queryLocalInterface : new ResultListenerProxy(resultBinder);
                }
                DiscoveryCallback discoveryCallback;
                if (callbackBinder == null) {
                    discoveryCallback = null;
                } else {
                    IInterface queryLocalInterface = callbackBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IDiscoveryCallback");
                    // Three separate descriptors are checked in this branch, one each for the
                    // result listener, the discovery callback and the discovery listener; a binder
                    // registered under a different descriptor falls through to a proxy.
                    discoveryCallback = queryLocalInterface instanceof DiscoveryCallback ? (DiscoveryCallback) queryLocalInterface
                            : new DiscoveryCallbackProxy(callbackBinder,
                            "com.google.android.gms.nearby.internal.connection.IDiscoveryCallback");
                }
                DiscoveryListener discoveryListener = null;
                if (discoveryBinder != null) {
                    IInterface queryLocalInterface = discoveryBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IDiscoveryListener");
                    discoveryListener = queryLocalInterface instanceof DiscoveryListener ? (DiscoveryListener) queryLocalInterface
                            : new DiscoveryListenerProxy(discoveryBinder,
                            "com.google.android.gms.nearby.internal.connection.IDiscoveryListener");
                }
                zzgy result = new zzgy();
                result.a = resultListener;
                // The callback from field 2 is stored in f, not in b, as listed for this branch.
                result.f = discoveryCallback;
                result.b = field3;
                result.c = field4;
                result.d = discoveryOptions;
                result.e = discoveryListener;
                return result;
            }
            // No fields are read: every field header present is skipped. The header and end checks
            // still run, so a malformed parcel fails here as in other branches, and the position
            // still ends past the object.
            case 22: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    SafeParcelReader.getFieldId(readHeader);
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new zzha();
            }
            // Same empty parse as the type-22 branch, building zzhc; any fields a writer adds are
            // skipped.
            case 23: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    SafeParcelReader.getFieldId(readHeader);
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new zzhc();
            }
            // Same empty parse again, building zzhe.
            case 24: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    SafeParcelReader.getFieldId(readHeader);
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new zzhe();
            }
            // Ids 2 and 3 are not read and fall to the default skip. The constructor receives
            // values in the order of ids 1, 4, 5, 6, 7, 8, 9, 10, 11, with the int from id 9
            // placed between the byte arrays from ids 8 and 10.
            case 25: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                int field9 = 0;
                int field1 = 0;
                ParcelUuid field4 = null;
                ParcelUuid field5 = null;
                ParcelUuid field6 = null;
                byte[] field7 = null;
                byte[] field8 = null;
                byte[] field10 = null;
                byte[] field11 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1:
                            field1 = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        case 4:
                            // The three ParcelUuid fields are each rebuilt through
                            // ParcelUuid.CREATOR and stay null when absent.
                            field4 = SafeParcelReader.createParcelable(parcel, readHeader, ParcelUuid.CREATOR);
                            break;
                        case 5:
                            field5 = SafeParcelReader.createParcelable(parcel, readHeader, ParcelUuid.CREATOR);
                            break;
                        case 6:
                            field6 = SafeParcelReader.createParcelable(parcel, readHeader, ParcelUuid.CREATOR);
                            break;
                        case 7:
                            field7 = SafeParcelReader.createByteArray(parcel, readHeader);
                            break;
                        case 8:
                            field8 = SafeParcelReader.createByteArray(parcel, readHeader);
                            break;
                        case 9:
                            field9 = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        case 10:
                            field10 = SafeParcelReader.createByteArray(parcel, readHeader);
                            break;
                        case 11:
                            field11 = SafeParcelReader.createByteArray(parcel, readHeader);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // Argument order here must match the constructor exactly. Ids 7, 8, 10 and 11 are
                // all byte arrays, so swapping two of them would still compile.
                return new zzhg(field1, field4, field5, field6, field7, field8, field9, field10, field11);
            }
            // Field ids are 3, 6 and 1000; any other id, including 1, is skipped. The constructor
            // takes the id-1000 int first, then the strings from ids 3 and 6.
            case 26: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                String field6 = null;
                String field3 = null;
                int field1000 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId == 3) {
                        field3 = SafeParcelReader.createString(parcel, readHeader);
                    } else if (fieldId == 6) {
                        field6 = SafeParcelReader.createString(parcel, readHeader);
                    } else if (fieldId != 1000) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        field1000 = SafeParcelReader.readInt(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new zzhj(field1000, field3, field6);
            }
            // Constructor argument order is the byte array (id 2), the int from id 1000, the int
            // from id 1, then the boolean (id 3), which is not id order. Swapping the two ints
            // would compile silently, since both are int.
            case 27: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                byte[] field2 = null;
                int field1000 = 0;
                boolean field3 = false;
                int field1 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId == 1) {
                        field1 = SafeParcelReader.readInt(parcel, readHeader);
                    } else if (fieldId == 2) {
                        field2 = SafeParcelReader.createByteArray(parcel, readHeader);
                    } else if (fieldId == 3) {
                        field3 = SafeParcelReader.readBoolean(parcel, readHeader);
                    } else if (fieldId != 1000) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        field1000 = SafeParcelReader.readInt(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new zzhl(field2, field1000, field1, field3);
            }
            // Handles every code outside 0 to 27. Of its five fields, the binders under ids 1, 2
            // and 5 become the result, connection-event and payload listeners; id 3 is a string
            // and id 4 a byte array.
            default: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                IBinder resultBinder = null;
                // Stays null unless a binder under id 5 was present.
                PayloadListener payloadListener = null;
                IBinder eventBinder = null;
                String field3 = null;
                byte[] field4 = null;
                IBinder payloadBinder = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId == 1) {
                        resultBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                    } else if (fieldId == 2) {
                        eventBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                    } else if (fieldId == 3) {
                        field3 = SafeParcelReader.createString(parcel, readHeader);
                    } else if (fieldId == 4) {
                        field4 = SafeParcelReader.createByteArray(parcel, readHeader);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        payloadBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                ResultListener resultListener;
                if (resultBinder == null) {
                    resultListener = null;
                } else {
                    IInterface queryLocalInterface = resultBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IResultListener");
                    resultListener = queryLocalInterface instanceof ResultListener ? (ResultListener) queryLocalInterface : new ResultListenerProxy(resultBinder);
                }
                ConnectionEventListener connectionEventListener;
                if (eventBinder == null) {
                    connectionEventListener = null;
                } else {
                    IInterface queryLocalInterface = eventBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IConnectionEventListener");
                    connectionEventListener = queryLocalInterface instanceof ConnectionEventListener ? (ConnectionEventListener) queryLocalInterface : new ConnectionEventListenerProxy(eventBinder);
                }
                // The payload listener is resolved last, after the two listeners above, and like
                // them only once the parcel has passed ensureAtEnd.
                if (payloadBinder != null) {
                    IInterface queryLocalInterface = payloadBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IPayloadListener");
                    payloadListener = queryLocalInterface instanceof PayloadListener ? (PayloadListener) queryLocalInterface
                            : new PayloadListenerProxy(payloadBinder,
                            "com.google.android.gms.nearby.internal.connection.IPayloadListener");
                }
                // Result slots: a and b take the listeners from ids 1 and 2, c and d the string
                // and bytes from ids 3 and 4, and e the payload listener from id 5.
                zzr result = new zzr();
                result.a = resultListener;
                result.b = connectionEventListener;
                result.c = field3;
                result.d = field4;
                result.e = payloadListener;
                return result;
            }
        }
    }

    /**
     * Reads a 4-byte big-endian length, then exactly that many bytes in chunks of up to 8192. For
     * a length of 20000, with reads that fill the buffer, it copies 8192, 8192 and then 3616
     * bytes. A length of 0 skips the loop and returns an empty array.
     */
    private static byte[] readLengthPrefixed(DataInputStream in) throws IOException {
        // readInt throws EOFException when fewer than 4 bytes are available, and that surfaces
        // through the same IOException path as other read failures.
        int length = in.readInt();
        // A negative length is rejected before anything is allocated.
        if (length < 0) {
            throw new IOException("Invalid payload length: " + length);
        }
        // The initial capacity is capped at 8192 so a large declared length does not reserve its
        // full size before the bytes actually arrive; the output grows only as data is written.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
        byte[] buffer = new byte[8192];
        int remaining = length;
        while (remaining > 0) {
            // read may return fewer bytes than requested, so remaining is reduced by what was
            // actually read rather than assuming full chunks. Asking for at most remaining keeps
            // the method from consuming bytes that lie past this payload.
            int n = in.read(buffer, 0, Math.min(buffer.length, remaining));
            // The stream ending before the declared length is reached is reported as EOFException,
            // which the type-15 branch rethrows as IllegalStateException.
            if (n < 0) {
                throw new EOFException();
            }
            out.write(buffer, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * Builds a typed array for the same code as createFromParcel, so arrays read from a parcel
     * hold the class that the matching branch creates. A negative size throws
     * NegativeArraySizeException from the allocation.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new zzdp[size];
            case 1:
                return new zzeu[size];
            case 2:
                return new zzew[size];
            case 3:
                return new zzey[size];
            case 4:
                return new zzfa[size];
            case 5:
                return new zzfc[size];
            case 6:
                return new zzfe[size];
            case 7:
                return new zzfg[size];
            case 8:
                return new zzfi[size];
            case 9:
                return new zzfk[size];
            case 10:
                return new zzfm[size];
            case 11:
                return new zzfo[size];
            case 12:
                return new zzfq[size];
            case 13:
                return new zzfs[size];
            case 14:
                return new zzfu[size];
            case 15:
                return new zzfz[size];
            case 16:
                return new zzgd[size];
            case 17:
                return new zzgi[size];
            case 18:
                return new zzgm[size];
            case 19:
                return new zzgq[size];
            case 20:
                return new zzgu[size];
            case 21:
                return new zzgy[size];
            case 22:
                return new zzha[size];
            case 23:
                return new zzhc[size];
            case 24:
                return new zzhe[size];
            case 25:
                return new zzhg[size];
            case 26:
                return new zzhj[size];
            case 27:
                return new zzhl[size];
            // Every code outside 0 to 27 gives zzr arrays, matching the default branch of
            // createFromParcel.
            default:
                return new zzr[size];
        }
    }
}
