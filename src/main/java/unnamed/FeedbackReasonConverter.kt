/*
 * Converts feedback reasons between the model with an Int id and the entity with a Long id,
 * copying type and name unchanged.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.data.database.model.FeedbackReasonEntity

class FeedbackReasonConverter : EntityConverter<NamedTypedItem, FeedbackReasonEntity>() {
    /**
     * Null input gives null.
     */
    override fun toEntity(t: NamedTypedItem?): FeedbackReasonEntity? {
        return t?.run {
            FeedbackReasonEntity(
                id.toLong(),
                type,
                name
            )
        }
    }

    /**
     * toInt keeps only the low 32 bits of ids beyond the Int range.
     */
    override fun toModel(value: FeedbackReasonEntity): NamedTypedItem? {
        return NamedTypedItem(
            value.id.toInt(),
            value.type,
            value.name

        )
    }

}
