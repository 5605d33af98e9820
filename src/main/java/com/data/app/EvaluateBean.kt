/*
 * Declares nothing; its instances hold no data of their own.
 */
package com.data.app

class EvaluateBean
