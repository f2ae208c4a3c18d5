/*
 * Builds many different parcelable types from one creator class, chosen by an integer type code
 * fixed at construction. createFromParcel switches on that code and either hands the parcel to the
 * target's own constructor or factory, or reads the target's fields directly in the order they
 * were written. newArray switches on the same code to allocate a matching typed array. Codes 0 to
 * 16 each have a case in both switches, and any other code falls back to ParcelImpl's creator and
 * arrays. Case 11 alone parses a self-describing format of size-prefixed, id-tagged fields and
 * validates its bounds.
 */
package app.parcel;

import savedstate.IntSavedState;

import layout.AnchorSavedState;
import layout.SpanItem;
import layout.SpanSavedState;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.A_2;
import androidx.fragment.app.E_2;
import androidx.fragment.app.H_2;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.material.datepicker.c_2;

import compat.FlagSavedState;

import entry.ItemEntry;

import java.util.ArrayList;

import parcelio.ParcelHeaders;

import parsing.ParcelFormatException;

import result.StatusResult;

import state.ViewSavedState;

public final class TypeSwitchCreator implements Parcelable.Creator {
    /**
     * Selects the target type for both createFromParcel and newArray; it never changes after
     * construction.
     */
    public final int type;
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case must consume the stream in the same order and widths its writer used, because
        // a Parcel carries no field names.
        switch(this.type)
        {
            case  0:
            {
                return new PatternOptions(parcel);
            }

            case  1:
            {
                // Reads six longs, a string, two Uris, four strings and an int, in this fixed
                // order. The Uris use Uri's class loader so readParcelable can resolve their
                // creator.
                ItemEntry entry = new ItemEntry();
                entry.id = parcel.readLong();
                entry.size = parcel.readLong();
                entry.createdAt = parcel.readLong();
                entry.modifiedAt = parcel.readLong();
                entry.startTime = parcel.readLong();
                entry.endTime = parcel.readLong();
                entry.name = parcel.readString();
                entry.uri = parcel.readParcelable(Uri.class.getClassLoader());
                entry.thumbnailUri = parcel.readParcelable(Uri.class.getClassLoader());
                entry.path = parcel.readString();
                entry.mimeType = parcel.readString();
                entry.title = parcel.readString();
                entry.description = parcel.readString();
                entry.flags = parcel.readInt();
                return entry;
            }

            case  2:
            {
                // The constructor is handed the parcel first, so whatever it consumes precedes
                // value in the stream.
                IntSavedState intState = new IntSavedState(parcel);
                intState.value = parcel.readInt();
                return intState;
            }

            case  3:
            {
                AnchorSavedState anchorState = new AnchorSavedState();
                anchorState.anchorPosition = parcel.readInt();
                anchorState.anchorOffset = parcel.readInt();
                // Booleans travel as ints and only exactly 1 reads as true; for example, a written
                // 2 yields false.
                anchorState.anchorLayoutFromEnd = parcel.readInt() == 1;
                return anchorState;
            }

            case  4:
            {
                SpanItem spanItem = new SpanItem();
                spanItem.position = parcel.readInt();
                spanItem.gapDir = parcel.readInt();
                spanItem.hasUnwantedGapAfter = parcel.readInt() == 1;
                // This count is written ahead of the array. Zero or a negative count leaves
                // gapPerSpan unassigned and reads no array.
                int gapCount = parcel.readInt();
                if (gapCount > 0) {
                    int[] gaps = new int[gapCount];
                    spanItem.gapPerSpan = gaps;
                    // readIntArray consumes its own length prefix and requires it to equal
                    // gaps.length, so the count and the array must have been written with the same
                    // size.
                    parcel.readIntArray(gaps);
                }
                return spanItem;
            }

            case  5:
            {
                SpanSavedState spanState = new SpanSavedState();
                spanState.anchorPosition = parcel.readInt();
                spanState.visibleAnchorPosition = parcel.readInt();
                int offsetsSize = parcel.readInt();
                // The size is stored even when zero, but spanOffsets is only allocated and read
                // for a positive size. spanLookup below follows the same rule.
                spanState.spanOffsetsSize = offsetsSize;
                if (offsetsSize > 0) {
                    int[] offsets = new int[offsetsSize];
                    spanState.spanOffsets = offsets;
                    parcel.readIntArray(offsets);
                }
                int lookupSize = parcel.readInt();
                spanState.spanLookupSize = lookupSize;
                if (lookupSize > 0) {
                    int[] lookup = new int[lookupSize];
                    spanState.spanLookup = lookup;
                    parcel.readIntArray(lookup);
                }
                spanState.reverseLayout = parcel.readInt() == 1;
                spanState.anchorLayoutFromEnd = parcel.readInt() == 1;
                spanState.lastLayoutRtl = parcel.readInt() == 1;
                // Elements are resolved from their written class names using SpanItem's class
                // loader, rather than being read inline like the fields above.
                spanState.fullSpanItems = parcel.readArrayList(SpanItem.class.getClassLoader());
                return spanState;
            }

            case  6:
            {
                // Types 6, 7, 10 and 15 delegate all reading to the target's Parcel constructor.
                return new androidx.activity.result.a_2(parcel);
            }

            case  7:
            {
                return new androidx.fragment.app.b(parcel);
            }

            case  8:
            {
                A_2 info = new A_2();
                // Reads a string into a and then an int into b, so the writer must use the same
                // order.
                info.a = parcel.readString();
                info.b = parcel.readInt();
                return info;
            }

            case  9:
            {
                E_2 managerState = new E_2();
                managerState.e = null;
                managerState.f = new ArrayList<>();
                managerState.g = new ArrayList<>();
                // Reads a typed list, a string list, a typed array, an int, a string, a string
                // list, a list of Bundles and a typed list, in that order, into a through h.
                managerState.a = parcel.createTypedArrayList(H_2.CREATOR);
                managerState.b = parcel.createStringArrayList();
                managerState.c = parcel.createTypedArray(androidx.fragment.app.b.CREATOR);
                managerState.d = parcel.readInt();
                managerState.e = parcel.readString();
                managerState.f = parcel.createStringArrayList();
                managerState.g = parcel.createTypedArrayList(Bundle.CREATOR);
                managerState.h = parcel.createTypedArrayList(A_2.CREATOR);
                return managerState;
            }

            case  10:
            {
                return new H_2(parcel);
            }

            case  11:
            {
                // start is taken after readSize, so it marks the first payload byte whatever
                // readSize consumed. The low 16 bits of header are checked before the size is
                // trusted.
                int header = parcel.readInt();
                int size = ParcelHeaders.readSize(parcel, header);
                int start = parcel.dataPosition();
                // the low 16 bits of an object header hold the magic 20293 (0x4F45)
                if ((65535 & header) != StatusResult.OBJECT_HEADER) {
                    throw new ParcelFormatException(("Expected object header. Got 0x" + Integer.toHexString(header)), parcel);
                }
                int end = start + size;
                // end >= start rejects a size that overflows int; for example, start 100 with size
                // 2147483600 wraps end to a negative number. end <= dataSize rejects a size that
                // claims more bytes than the parcel holds.
                if (end >= start && end <= parcel.dataSize()) {
                    int version = 0;
                    int status = 0;
                    PendingIntent pi = null;
                    String message = null;
                    // Fields may arrive in any order and may repeat, in which case the last value
                    // for an id wins. Ids without a case are skipped by their declared size.
                    while (parcel.dataPosition() < end) {
                        int fieldHeader = parcel.readInt();
                        switch ((65535 & fieldHeader)) {
                            case  1:
                            {
                                // Ids 1 and 2 pass the expected width 4 to requireSize before the
                                // int is read.
                                ParcelHeaders.requireSize(parcel, fieldHeader, 4);
                                version = parcel.readInt();
                                break;
                            }
                            case  2:
                            {
                                ParcelHeaders.requireSize(parcel, fieldHeader, 4);
                                status = parcel.readInt();
                                break;
                            }
                            case  3:
                            {
                                int fieldSize = ParcelHeaders.readSize(parcel, fieldHeader);
                                int fieldStart = parcel.dataPosition();
                                // A zero-sized field encodes null. Otherwise the position is
                                // forced to fieldStart + fieldSize after reading, so the declared
                                // size, not what the creator consumed, decides where the next
                                // field starts; for example, fieldStart 120 with fieldSize 16
                                // resumes at 136.
                                if (fieldSize == 0) {
                                    pi = null;
                                } else {
                                    pi = PendingIntent.CREATOR.createFromParcel(parcel);
                                    parcel.setDataPosition(fieldStart + fieldSize);
                                }
                                break;
                            }
                            case  4:
                            {
                                int fieldSize = ParcelHeaders.readSize(parcel, fieldHeader);
                                int fieldStart = parcel.dataPosition();
                                // Same size rule as field 3: zero means null, and reading resumes
                                // at fieldStart + fieldSize.
                                if (fieldSize == 0) {
                                    message = null;
                                } else {
                                    message = parcel.readString();
                                    parcel.setDataPosition(fieldStart + fieldSize);
                                }
                                break;
                            }
                            default:
                            {
                                // skip fields this reader does not know
                                int fieldSize = ParcelHeaders.readSize(parcel, fieldHeader);
                                parcel.setDataPosition((parcel.dataPosition() + fieldSize));
                                break;
                            }
                        }
                    }
                    // A field whose declared size runs past end leaves the position beyond it and
                    // ends the loop, so control falls through and throws instead of returning. For
                    // example, with end 140, a last field ending at 148 throws here.
                    if (parcel.dataPosition() == end) {
                        return new StatusResult(version, status, pi, message);
                    }
                    throw new ParcelFormatException(("Overread allowed size end=" + end), parcel);
                }
                // Reached when the size overflowed or exceeded the parcel; nothing after the
                // header has been read yet.
                throw new ParcelFormatException(((("Size read is invalid start=" + start) + " end=") + end), parcel);
            }

            case  12:
            {
                // The stream holds three values and then the validator, but the constructor takes
                // the validator before openAtMonth, so argument order differs from stream order.
                com.google.android.material.datepicker.m_2 startMonth = parcel.readParcelable(com.google.android.material.datepicker.m_2.class.getClassLoader());
                com.google.android.material.datepicker.m_2 endMonth = parcel.readParcelable(com.google.android.material.datepicker.m_2.class.getClassLoader());
                com.google.android.material.datepicker.m_2 openAtMonth = parcel.readParcelable(com.google.android.material.datepicker.m_2.class.getClassLoader());
                c_2 validator = parcel.readParcelable(c_2.class.getClassLoader());
                return new com.google.android.material.datepicker.b(startMonth, endMonth, validator, openAtMonth);
            }

            case  13:
            {
                // A single long is the whole payload.
                return new c_2(parcel.readLong());
            }

            case  14:
            {
                // Java evaluates arguments left to right, so the first int read becomes the first
                // argument to b.
                return com.google.android.material.datepicker.m_2.b(parcel.readInt(), parcel.readInt());
            }

            case  15:
            {
                return new ViewSavedState(parcel);
            }

            case  16:
            {
                // As in case 2, the constructor reads first and the trailing byte sets flag, with
                // any nonzero byte meaning true.
                FlagSavedState flagState = new FlagSavedState(parcel);
                flagState.flag = (parcel.readByte() != 0);
                return flagState;
            }

            default:
            {
                // Every code outside 0 to 16, negative ones included, hands the parcel to
                // ParcelImpl's creator.
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            }
        }
    }

    /**
     * type is not validated; an unknown value only selects the ParcelImpl fallback in both
     * switches.
     */
    public TypeSwitchCreator(int type) {
        super();
        this.type = type;
    }

    @Override
    public final Object[] newArray(int length) {
        // Cases are listed out of numeric order, but each code maps to an element type matching
        // its case in createFromParcel, so the two switches must change together.
        switch(this.type) {
            case  1:
            {
                return new ItemEntry[length];
            }

            case  3:
            {
                return new AnchorSavedState[length];
            }

            case  15:
            {
                return new ViewSavedState[length];
            }

            case  10:
            {
                return new H_2[length];
            }

            case  9:
            {
                return new E_2[length];
            }

            case  8:
            {
                return new A_2[length];
            }

            case  2:
            {
                return new IntSavedState[length];
            }

            case  14:
            {
                return new com.google.android.material.datepicker.m_2[length];
            }

            case  11:
            {
                return new StatusResult[length];
            }

            case  7:
            {
                return new androidx.fragment.app.b[length];
            }

            case  12:
            {
                return new com.google.android.material.datepicker.b[length];
            }

            case  6:
            {
                return new androidx.activity.result.a_2[length];
            }

            case  0:
            {
                return new PatternOptions[length];
            }

            case  5:
            {
                return new SpanSavedState[length];
            }

            case  13:
            {
                return new c_2[length];
            }

            case  4:
            {
                return new SpanItem[length];
            }

            case  16:
            {
                return new FlagSavedState[length];
            }

            default:
            {
                // Unknown codes allocate ParcelImpl arrays, matching the fallback reader in
                // createFromParcel.
                return new ParcelImpl[length];
            }
        }
    }
}
