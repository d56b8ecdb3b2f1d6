/*
 * Reads fields from a Parcel in a length-prefixed format: each field's int header carries a size,
 * either in its high 16 bits or in a following int, and each reader consumes the payload then
 * seeks to the field's start plus that size. readObjectHeader returns the end position of an
 * object, and checkOverread compares the final position against it. Alongside these are helpers
 * that pack and clamp start/end ranges in one long, map divination payloads into
 * DivinationFlowUiState copies, build flag strings, compare comparators and set the status bar
 * appearance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import androidx.compose.ui.text.TextRange;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import kotlin.sequences.SequencesKt;

import app.pelreria.data.remote.dto.DivinationResultDto;
import app.pelreria.data.remote.dto.QuestionRecordDto;
import app.pelreria.data.remote.dto.YaoToReadDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.regex.Matcher;

public abstract class ParcelUtils {
    /**
     * Reads the size from header i and throws SafeParcelReader.ParseException unless it equals i2;
     * the message is built from the expected size, the actual size and the actual size in hex.
     * readInt and readBoolean expect 4, readLong 8.
     */
    public static void validateHeaderSize(Parcel parcel, int i, int i2) {
        int readSize = readSize(parcel, i);
        if (readSize == i2) {
            return;
        }
        String hexString = Integer.toHexString(readSize);
        StringBuilder sb = new StringBuilder(String.valueOf(hexString).length() + (String.valueOf(i2).length() + 19 + String.valueOf(readSize).length() + 4) + 1);
        sb.append("Expected size ");
        sb.append(i2);
        sb.append(" got ");
        sb.append(readSize);
        throw new SafeParcelReader.ParseException(HashCombiner.finish(sb, "", hexString, ")"), parcel);
    }

    /**
     * Same check as validateHeaderSize, but on a size already read, i, against the expected i2.
     */
    public static void validateSize(Parcel parcel, int i, int i2) {
        if (i == i2) {
            return;
        }
        String hexString = Integer.toHexString(i);
        StringBuilder sb = new StringBuilder(String.valueOf(hexString).length() + (String.valueOf(i2).length() + 19 + String.valueOf(i).length() + 4) + 1);
        sb.append("Expected size ");
        sb.append(i2);
        sb.append(" got ");
        sb.append(i);
        throw new SafeParcelReader.ParseException(HashCombiner.finish(sb, "", hexString, ")"), parcel);
    }

    /**
     * Packs start i into the high 32 bits and end i2 into the low 32 bits; for example (3, 7)
     * gives 0x0000000300000007. A negative value is reported through Checks.invalid before
     * packing.
     */
    public static final long packRange(int i, int i2) {
        if (i < 0 || i2 < 0) {
            Checks.invalid("start and end cannot be negative. [start: " + i + ", end: " + i2 + "]");
        }
        // The mask keeps i2 unsigned so its sign bit cannot spread into the high half.
        long packed = (i2 & 4294967295L) | ((long) i << 32);
        TextRange.Companion stable = TextRange.Companion;
        return packed;
    }

    /**
     * Copies a divination result into the UI state. Every blank or null string becomes null, and a
     * yao card's title falls back to its name when the title is empty. A null yao list gives no
     * cards. When bian_yao_count is above zero, the changing flag is set and the last argument is
     * -85 instead of 0.
     */
    public static final DivinationFlowUiState applyDivinationResult(DivinationFlowUiState copyTabState, DivinationResultDto payload) {
        boolean z = payload.getBian_yao_count() > 0;
        Iterable yao_to_read = payload.getYao_to_read();
        if (yao_to_read == null) {
            yao_to_read = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt2.collectionSizeOrDefault(yao_to_read, 10));
        Iterator it = yao_to_read.iterator();
        while (it.hasNext()) {
            YaoToReadDto yaoToReadDto = (YaoToReadDto) it.next();
            String front = yaoToReadDto.getYao_front_url();
            String str = null;
            String str2 = Strings.isBlank(front) ? null : front;
            String back = yaoToReadDto.getYao_back_url();
            String str3 = Strings.isBlank(back) ? null : back;
            String title = yaoToReadDto.getYao_title();
            String str4 = (title == null || Strings.isBlank(title)) ? null : title;
            if (str4 != null) {
                str = str4;
            } else {
                String yao_name = yaoToReadDto.getYao_name();
                if (yao_name != null && !Strings.isBlank(yao_name)) {
                    str = yao_name;
                }
            }
            arrayList.add(new YaoCard(str2, str3, str));
        }
        int bian_yao_count = payload.getBian_yao_count();
        String ben_gua_binary = payload.getBen_gua_binary();
        String str5 = (ben_gua_binary == null || Strings.isBlank(ben_gua_binary)) ? null : ben_gua_binary;
        String ben_gua_title = payload.getBen_gua_title();
        String str6 = Strings.isBlank(ben_gua_title) ? null : ben_gua_title;
        String zhi_gua_title = payload.getZhi_gua_title();
        String str7 = (zhi_gua_title == null || Strings.isBlank(zhi_gua_title)) ? null : zhi_gua_title;
        String ben_gua_front_url = payload.getBen_gua_front_url();
        String str8 = (ben_gua_front_url == null || Strings.isBlank(ben_gua_front_url)) ? null : ben_gua_front_url;
        String ben_gua_back_url = payload.getBen_gua_back_url();
        String str9 = (ben_gua_back_url == null || Strings.isBlank(ben_gua_back_url)) ? null : ben_gua_back_url;
        String zhi_gua_front_url = payload.getZhi_gua_front_url();
        String str10 = (zhi_gua_front_url == null || Strings.isBlank(zhi_gua_front_url)) ? null : zhi_gua_front_url;
        String zhi_gua_back_url = payload.getZhi_gua_back_url();
        return DivinationFlowCopies.withDivinationResult(copyTabState, bian_yao_count, str5, z, str6, str7, str8, str9, str10, (zhi_gua_back_url == null || Strings.isBlank(zhi_gua_back_url)) ? null : zhi_gua_back_url, arrayList, z ? -85.0f : 0.0f);
    }

    /**
     * Builds the UI state from a stored record: only non-blank yao front URLs become cards, with
     * no back URL or title, and the zhi gua flag and the -85 offset apply only when the record has
     * a non-blank zhi gua front URL.
     */
    public static final DivinationFlowUiState applyQuestionRecord(DivinationFlowUiState copyTabState, QuestionRecordDto record) {
        String zhi_gua_front_url = record.getZhi_gua_front_url();
        boolean z = zhi_gua_front_url == null || Strings.isBlank(zhi_gua_front_url);
        boolean z2 = !z;
        Iterable yao_front_urls = record.getYao_front_urls();
        if (yao_front_urls == null) {
            yao_front_urls = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : yao_front_urls) {
            if (!Strings.isBlank((String) obj)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt2.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(new YaoCard((String) it.next(), null, null));
        }
        // The count is the number of cards; with no cards it is 1 when a zhi gua URL exists and 0
        // otherwise. For example, zero yao URLs plus a zhi gua URL gives 1.
        int size = !arrayList2.isEmpty() ? arrayList2.size() : z ? 0 : 1;
        String ben_gua_front_url = record.getBen_gua_front_url();
        String str = (ben_gua_front_url == null || Strings.isBlank(ben_gua_front_url)) ? null : ben_gua_front_url;
        String zhi_gua_front_url2 = record.getZhi_gua_front_url();
        return DivinationFlowCopies.withQuestionRecord(copyTabState, size, z2, str, (zhi_gua_front_url2 == null || Strings.isBlank(zhi_gua_front_url2)) ? null : zhi_gua_front_url2, arrayList2, z ? 0.0f : -85.0f);
    }

    /**
     * Searches from index i (Matcher.find(int) resets the matcher first) and wraps the match with
     * its input, or returns null when nothing matches.
     */
    public static final FindResult findMatch(Matcher find, int i, CharSequence input) {
        if (find.find(i)) {
            return new FindResult(find, input);
        }
        return null;
    }

    /**
     * Clamps both halves of packed range j into [0, i], where i is the upper bound. A new long is
     * packed only when something changed; otherwise j is returned as is. For example, with i = 5,
     * start -2 and end 9 become 0 and 5.
     */
    public static final long coerceRange(int i, long j) {
        TextRange.Companion stable = TextRange.Companion;
        int start = (int) (j >> 32);
        int coercedStart = start;
        if (coercedStart < 0) {
            coercedStart = 0;
        }
        if (coercedStart > i) {
            coercedStart = i;
        }
        int end = (int) (4294967295L & j);
        int i2 = end >= 0 ? end : 0;
        // From here i holds the clamped end: it takes the end's value only when the end is within
        // bounds.
        if (i2 <= i) {
            i = i2;
        }
        if (coercedStart != start || i != end) {
            return packRange(coercedStart, i);
        }
        return j;
    }

    /**
     * Each reader below follows the same steps: read the size, remember where the payload starts,
     * return null for size 0, read the value, then jump to start plus size so the next field lines
     * up even if the value used fewer bytes.
     */
    public static Bundle readBundle(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        Bundle readBundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + readSize);
        return readBundle;
    }

    public static byte[] readByteArray(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        byte[] createByteArray = parcel.createByteArray();
        parcel.setDataPosition(dataPosition + readSize);
        return createByteArray;
    }

    public static byte[][] readByteArrays(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        // The payload holds a count followed by that many byte arrays.
        int readInt = parcel.readInt();
        byte[][] bArr = new byte[readInt][];
        for (int i2 = 0; i2 < readInt; i2++) {
            bArr[i2] = parcel.createByteArray();
        }
        parcel.setDataPosition(dataPosition + readSize);
        return bArr;
    }

    public static int[] readIntArray(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        int[] createIntArray = parcel.createIntArray();
        parcel.setDataPosition(dataPosition + readSize);
        return createIntArray;
    }

    public static Parcelable readParcelable(Parcel parcel, int i, Parcelable.Creator creator) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + readSize);
        return parcelable;
    }

    public static String readString(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        String readString = parcel.readString();
        parcel.setDataPosition(dataPosition + readSize);
        return readString;
    }

    public static Object[] readTypedArray(Parcel parcel, int i, Parcelable.Creator creator) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        Object[] createTypedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + readSize);
        return createTypedArray;
    }

    public static ArrayList readTypedList(Parcel parcel, int i, Parcelable.Creator creator) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        ArrayList createTypedArrayList = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(dataPosition + readSize);
        return createTypedArrayList;
    }

    /**
     * Throws ParseException unless the parcel stands exactly at end position i, as returned by
     * readObjectHeader.
     */
    public static void checkOverread(Parcel parcel, int i) {
        if (parcel.dataPosition() != i) {
            throw new SafeParcelReader.ParseException(StringBuilders.build(i, "Overread allowed size end=", new StringBuilder(String.valueOf(i).length() + 26)), parcel);
        }
    }

    /**
     * Checks bits 4, 1 and 2 in that order and joins the names with "|"; for example 5 gives
     * IMAGE_CAPTURE|PREVIEW and 0 gives an empty string.
     */
    public static String describeCaptureFlags(int i) {
        ArrayList arrayList = new ArrayList();
        if ((i & 4) != 0) {
            arrayList.add("IMAGE_CAPTURE");
        }
        if ((i & 1) != 0) {
            arrayList.add("PREVIEW");
        }
        if ((i & 2) != 0) {
            arrayList.add("VIDEO_CAPTURE");
        }
        StringBuilder sb = new StringBuilder();
        Iterator it = arrayList.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) "|");
            }
        }
        return sb.toString();
    }

    /**
     * True only when collection is a SortedSet or ComparatorSet whose comparator equals the given
     * one; a SortedSet with no comparator counts as NaturalOrder.INSTANCE, and any other
     * collection gives false.
     */
    public static boolean isSameComparator(Comparator comparator, Collection collection) {
        Comparator comparator2;
        if (collection instanceof SortedSet) {
            comparator2 = ((SortedSet) collection).comparator();
            if (comparator2 == null) {
                comparator2 = NaturalOrder.INSTANCE;
            }
        } else if (collection instanceof ComparatorSet) {
            comparator2 = ((ComparatorSet) collection).comparator;
        } else {
            return false;
        }
        return comparator.equals(comparator2);
    }

    /**
     * Returns an iterator that yields values as the block runs, using Kotlin's sequence builder.
     */
    public static Iterator createFlowSink(Function2 block) {
        Iterator flowSink = SequencesKt.iterator(block);
        return flowSink;
    }

    /**
     * A boolean is stored as a 4-byte int field and is true when non-zero.
     */
    public static boolean readBoolean(Parcel parcel, int i) {
        validateHeaderSize(parcel, i, 4);
        return parcel.readInt() != 0;
    }

    public static IBinder readStrongBinder(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        parcel.setDataPosition(dataPosition + readSize);
        return readStrongBinder;
    }

    public static int readInt(Parcel parcel, int i) {
        validateHeaderSize(parcel, i, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int i) {
        validateHeaderSize(parcel, i, 8);
        return parcel.readLong();
    }

    /**
     * For example, header 0x00080002 gives size 8 from its high half, read as an unsigned char.
     */
    public static int readSize(Parcel parcel, int i) {
        // a high half of 0xffff means the size follows as a separate int
        return (i & ~0xffff) != -65536 ? (char) (i >> 16) : parcel.readInt();
    }

    /**
     * From API 35, and from API 30, the WindowCompatApi helpers apply the setting; older versions
     * set or clear bit 0x2000 in the decor view's system UI visibility and leave the other bits
     * unchanged.
     */
    public static void setLightStatusBars(Window window, boolean z) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 35) {
            WindowCompatApi.setLightStatusBars(window, z);
            return;
        }
        if (i >= 30) {
            WindowCompatApi.setLightStatusBarsLegacy(window, z);
            return;
        }
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(z ? systemUiVisibility | 0x2000 : systemUiVisibility & ~0x2000);
    }

    /**
     * Moves past a field without reading it, by the size its header gives.
     */
    public static void skipField(Parcel parcel, int i) {
        parcel.setDataPosition(parcel.dataPosition() + readSize(parcel, i));
    }

    /**
     * Reads an object header and returns the end position of its payload. The low 16 bits must
     * equal 20293. The end must not fall before the start, which catches int overflow of size plus
     * position, and must not fall past dataSize.
     */
    public static int readObjectHeader(Parcel parcel) {
        int readInt = parcel.readInt();
        int readSize = readSize(parcel, readInt);
        int dataPosition = parcel.dataPosition();
        if ((65535 & readInt) != 20293) {
            throw new SafeParcelReader.ParseException("Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(readInt))), parcel);
        }
        int i = readSize + dataPosition;
        if (i < dataPosition || i > parcel.dataSize()) {
            throw new SafeParcelReader.ParseException(new StringBuilder(String.valueOf(dataPosition).length() + 32 + String.valueOf(i).length()).append("Size read is invalid start=").append(dataPosition).append(" end=").append(i).toString(), parcel);
        }
        return i;
    }

    /**
     * Maps 0, 1 and 2 to 1, 2 and 3, and any other input to 1.
     */
    public static int resolveEnum(int i) {
        int[] iArr = {1, 2, 3};
        for (int i2 = 0; i2 < 3; i2++) {
            int i3 = iArr[i2];
            int i4 = i3 - 1;
            if (i3 == 0) {
                throw null;
            }
            if (i4 == i) {
                return i3;
            }
        }
        return 1;
    }
}
