/*
 * One class stands in for several single-method callbacks. Each instance carries an integer kind
 * that is fixed when it is built, and most interface methods switch on that kind to choose a
 * behaviour. The parse method reads one JSON object into a report builder for kinds 0 to 2 and
 * hands every other kind to frame parsing. createInstrument maps kinds 4 to 18 to instrument
 * classes, and apply turns a report into UTF-8 JSON bytes or forwards a system service. A kind
 * that matches no case in a method takes that method's default branch, so every instance still
 * answers every interface.
 */
package crash.report.adapter;

import reporting.ReportSupplier;

import android.app.Activity;
import android.app.ActivityManager;
import android.telephony.SubscriptionManager;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import encoding.SerializerHolder;

import instruments.ActivityInstrument;
import instruments.AlarmInstrument;
import instruments.AppUpdateRepository;
import instruments.AppUpdateUiHelper;
import instruments.AppVersion;
import instruments.BaseController;
import instruments.DebtsPaymentInteractor;
import instruments.FileInstrument;
import instruments.GenericInstrument;
import instruments.HodhodEventMessaging;
import instruments.HttpInstrument;
import instruments.ImageInstrument;
import instruments.Instrument;
import instruments.Instruments;
import instruments.JobInstrument;
import instruments.LazyFactoryKt;
import instruments.MainHeaderPresenter;
import instruments.MainInteractor;
import instruments.SocketInstrument;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.B0_2;
import io.appmetrica.analytics.impl.B6_2;
import io.appmetrica.analytics.impl.G2_2;
import io.appmetrica.analytics.impl.Vd_2;
import io.appmetrica.analytics.impl.Xk_2;
import io.appmetrica.analytics.impl.cn_2;
import io.appmetrica.analytics.impl.ee_2;
import io.appmetrica.analytics.impl.l2_2;
import io.appmetrica.analytics.impl.ll_2;
import io.appmetrica.analytics.impl.qo_2;
import io.appmetrica.analytics.impl.to_2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import json.JsonObject2;

import requests.InstrumentRequest;

import context.InstrumentContext;

import serialization.ReportJsonWriter;

/**
 * Shared implementation of several single-method interfaces; {@code kind} selects which behaviour is used.
 */
public final class ReportTypeAdapter implements WaitingInteractor.ParserFactory, Instruments.Factory, ReportSupplier, FunctionWithThrowable, ee_2, B6_2, to_2 {
    /**
     * Selects the branch taken in a, apply, createInstrument and parse. Because it is final, one
     * instance keeps one behaviour for its whole lifetime.
     */
    public final int kind;

    /**
     * Any int is accepted without a check; an unmatched value only shows up later as a default
     * branch.
     */
    public ReportTypeAdapter(int i) {
        this.kind = i;
    }

    /**
     * Returns the builder's whole contents, not just the appended part, and changes the builder in
     * place; for example, a builder holding "x=" with 5 and ';' returns "x=5;".
     */
    public static String appendIntAndChar(StringBuilder sb2, int i, char c) {
        sb2.append(i);
        sb2.append(c);
        return sb2.toString();
    }

    /**
     * Puts a fresh empty list under obj and returns it for the caller to fill; any list already
     * stored under that key is dropped from the map.
     */
    public static ArrayList putNewList(LinkedHashMap linkedHashMap, Object obj) {
        ArrayList arrayList = new ArrayList();
        linkedHashMap.put(obj, arrayList);
        return arrayList;
    }

    /**
     * Kind 24 goes to Vd_2.a and every other kind to Vd_2.b; the argument is passed on unchanged.
     */
    @Override
    public Xk_2 a(B0_2 configBundle) {
        switch (this.kind) {
            case 24:
                return Vd_2.a(configBundle);
            default:
                return Vd_2.b(configBundle);
        }
    }

    /**
     * The argument is cast according to kind, so an object of the wrong type throws
     * ClassCastException. Any kind other than 22, 23 or 26 is treated as a SubscriptionManager.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 22:
                // The report is first written as JSON text and then encoded as UTF-8, so the
                // caller gets a byte array rather than a String.
                return ReportJsonWriter.TRANSFORM.reportToJson((CrashlyticsReport) obj).getBytes(Charset.forName("UTF-8"));
            case 23:
                return G2_2.c((ActivityManager) obj);
            case 26:
                return cn_2.b((Activity) obj);
            default:
                return ll_2.b((SubscriptionManager) obj);
        }
    }

    /**
     * Each call passes the same three arguments unchanged to a constructor, so it returns a new
     * instrument. Kinds outside 4 to 18, including the parser kinds, produce a GenericInstrument.
     */
    @Override
    public Instrument createInstrument(InstrumentRequest instrumentRequest, BaseController baseController, InstrumentContext instrumentContext) {
        switch (this.kind) {
            case 4:
                return new HttpInstrument(instrumentRequest, baseController, instrumentContext);
            case 5:
                return new ActivityInstrument(instrumentRequest, baseController, instrumentContext);
            case 6:
                return new MainInteractor(instrumentRequest, baseController, instrumentContext);
            case 7:
                return new AppUpdateUiHelper(instrumentRequest, baseController, instrumentContext);
            case 8:
                return new DebtsPaymentInteractor(instrumentRequest, baseController, instrumentContext);
            case 9:
                return new HodhodEventMessaging(instrumentRequest, baseController, instrumentContext);
            case 10:
                return new AppUpdateRepository(instrumentRequest, baseController, instrumentContext);
            case 11:
                return new LazyFactoryKt(instrumentRequest, baseController, instrumentContext);
            case 12:
                return new AppVersion(instrumentRequest, baseController, instrumentContext);
            case 13:
                return new ImageInstrument(instrumentRequest, baseController, instrumentContext);
            case 14:
                return new SocketInstrument(instrumentRequest, baseController, instrumentContext);
            case 15:
                return new FileInstrument(instrumentRequest, baseController, instrumentContext);
            case 16:
                return new MainHeaderPresenter(instrumentRequest, baseController, instrumentContext);
            case 17:
                return new JobInstrument(instrumentRequest, baseController, instrumentContext);
            case 18:
                return new AlarmInstrument(instrumentRequest, baseController, instrumentContext);
            default:
                return new GenericInstrument(instrumentRequest, baseController, instrumentContext);
        }
    }

    /**
     * Kinds 0, 1 and 2 each read one JSON object field by field into a builder. Unknown keys are
     * skipped, so extra fields are tolerated, while missing keys leave builder fields unset for
     * build() to accept or reject.
     */
    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        Object objParse;
        switch (this.kind) {
            case 0:
                // Reading the static field makes sure the holder class is initialised.
                SerializerHolder serializerHolder = WaitingInteractor.DefaultParserSettings;
                CrashlyticsReport.d_2.b_2.a_2 fileBuilder = CrashlyticsReport.d_2.b_2.builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String strNextName = jsonReader.nextName();
                    // A null name fails here with NullPointerException, before any string
                    // comparison is made.
                    strNextName.getClass();
                    if (strNextName.equals("filename")) {
                        fileBuilder.setFilename(jsonReader.nextString());
                    } else if (strNextName.equals("contents")) {
                        // Flag 2 is Base64.NO_WRAP. Text that is not valid Base64 makes decode
                        // throw IllegalArgumentException.
                        fileBuilder.setContents(Base64.decode(jsonReader.nextString(), 2));
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                return fileBuilder.build();
            case 1:
                SerializerHolder serializerHolder2 = WaitingInteractor.DefaultParserSettings;
                CrashlyticsReport.e_2.d_2.a_2.b_2.e_3.a_3 threadBuilder = CrashlyticsReport.e_2.d_2.a_2.b_2.e_3.builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String strNextName2 = jsonReader.nextName();
                    strNextName2.getClass();
                    switch (strNextName2) {
                        case "name":
                            threadBuilder.setName(jsonReader.nextString());
                            break;
                        case "importance":
                            threadBuilder.setImportance(jsonReader.nextInt());
                            break;
                        case "frames":
                            // The array elements are parsed by a new adapter of kind 3, which
                            // falls into this method's default branch, so each frame goes through
                            // parseFrame.
                            threadBuilder.setFrames(WaitingInteractor.parseArray(jsonReader, new ReportTypeAdapter(3)));
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return threadBuilder.build();
            case 2:
                SerializerHolder serializerHolder3 = WaitingInteractor.DefaultParserSettings;
                CrashlyticsReport.e_2.d_2.a_2.b_2.a_3.a_4 binaryImageBuilder = CrashlyticsReport.e_2.d_2.a_2.b_2.a_3.builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String strNextName3 = jsonReader.nextName();
                    strNextName3.getClass();
                    switch (strNextName3) {
                        case "size":
                            // nextLong throws NumberFormatException when the JSON number has a
                            // fraction or does not fit in a long.
                            binaryImageBuilder.setSize(jsonReader.nextLong());
                            break;
                        case "name":
                            binaryImageBuilder.setName(jsonReader.nextString());
                            break;
                        case "baseAddress":
                            binaryImageBuilder.setBaseAddress(jsonReader.nextLong());
                            break;
                        case "uuid":
                            // The uuid arrives as Base64 text and is decoded to raw bytes before
                            // the builder receives it.
                            binaryImageBuilder.setUuidFromUtf8Bytes(Base64.decode(jsonReader.nextString(), 2));
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return binaryImageBuilder.build();
            default:
                // This branch covers kind 3, used for frames above, and any other kind not handled
                // earlier.
                objParse = WaitingInteractor.parseFrame(jsonReader);
                break;
        }
        return objParse;
    }

    /**
     * Both objects are forwarded to qo_2.a whatever the kind.
     */
    @Override
    public JsonObject2 a(JsonObject2 jsonObject2, JsonObject2 jsonObject22) {
        return qo_2.a(jsonObject2, jsonObject22);
    }

    /**
     * The throwable is forwarded to l2_2.a whatever the kind, and its result is returned as is.
     */
    @Override
    public boolean a(Throwable th) {
        return l2_2.a(th);
    }
}
