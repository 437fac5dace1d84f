/*
 * Holds one credit history record, and getSource renders its change as signed text.
 */
package io.dcloud.source_module.entity

data class SourceHistoryBean(
    val content: String,
    val gmtCreate: Long,
    val id: Int,
    val number: Int,
    val operationSymbol: Int,
    val reasonCode: String,
    val userId: String
) {
    /**
     * For number 5, operationSymbol 1 gives "+5", 2 gives "-5", and any other symbol gives "5".
     */
    fun getSource(): String {
        return if(operationSymbol == 1) {
            "+$number"
        } else if(operationSymbol == 2) {
            "-$number"
        } else {
            number.toString()
        }
    }
}
