/*
 * The style-fusion screen's name for a reference example photo: the catalog's ReferenceEntity
 * (url, size, sort), as ExampleGridLambda and ItemFieldSelector read the same list.
 */
package content.catalog

typealias ReferenceExample = ReferenceEntity
