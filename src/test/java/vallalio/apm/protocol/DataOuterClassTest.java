package vallalio.apm.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The monitoring report's wire format: what the uploader writes must parse back the same. */
public class DataOuterClassTest {
    @Test
    public void reportRoundTripsThroughTheWireFormat() throws Exception {
        DataOuterClass.Data data = DataOuterClass.Data.newBuilder()
                .setCommon(DataOuterClass.CommonInfo.newBuilder()
                        .setAppVersion("4.2.0").setBundleId("merchant").setAvailableMemory(512L).setOsType(1))
                .setMetric(DataOuterClass.Metric.newBuilder().setEventType(7L).setExtra("{\"fps\":58}"))
                .build();

        DataOuterClass.Data parsed = DataOuterClass.Data.parseFrom(data.toByteArray());

        assertEquals(data, parsed);
        assertEquals("4.2.0", parsed.getCommon().getAppVersion());
        assertEquals(7L, parsed.getMetric().getEventType());
        assertTrue(parsed.toString().contains("fps"));
    }

    @Test
    public void mergingAMetricIntoAnOpenMetricBuilderKeepsItsFields() {
        DataOuterClass.Data.Builder builder = DataOuterClass.Data.newBuilder();
        builder.getMetricBuilder().setEventType(7L);
        builder.mergeMetric(DataOuterClass.Metric.newBuilder().setExtra("{\"fps\":58}").build());

        assertEquals(7L, builder.build().getMetric().getEventType());
        assertEquals("{\"fps\":58}", builder.build().getMetric().getExtra());
    }
}
