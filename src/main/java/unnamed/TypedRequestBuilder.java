/*
 * Request builder typed by its transcode type that adds nothing to RequestBuilderBase.
 */
package unnamed;

public final class TypedRequestBuilder<TranscodeType>
    extends RequestBuilderBase<TypedRequestBuilder<TranscodeType>, TranscodeType> {
}
