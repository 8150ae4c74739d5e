/*
 * Static helpers that build strings with StringBuilder and send them to the Log, HMSLog, RLog or
 * media3 Log logger, plus a few one-line adapters: a packed-flag read, translation of a core error
 * code to a callback, message content rendering, a coroutine element check and a file existence
 * test. Each method stands alone and no state is shared. The methods that take a StringBuilder
 * append to the caller's builder in place, so it keeps the added text after the call. A null
 * String argument is appended as "null" and never throws.
 */
package androidx.media3.container

import androidx.recyclerview.widget.RecyclerView

import ch.qos.logback.classic.db.names.ColumnName
import ch.qos.logback.classic.db.names.DBNameResolver

import com.huawei.hms.support.log.HMSLog
import com.tencent.mm.opensdk.utils.Log

import io.rong.common.rlog.RLog
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.NativeClient
import io.rong.imlib.NativeObject
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

import java.io.File

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

import org.json.JSONException

// Shared helpers for building strings and writing log messages.
abstract class LogMessages {

    companion object {

        // The returned flag must not be null; expression names the checked value.
        @JvmStatic
        fun getFlag(field: Flags.BooleanFlagField, flags: Int, expression: String?): Boolean {
            // BooleanFlagField.get pulls its own bit out of the packed flags int, so the same
            // flags value can be read by several fields.
            return field.get(flags)
        }

        @JvmStatic
        fun logWxError(e: Exception, builder: StringBuilder, tag: String?) {
            // A null exception message is appended as "null", and the caller's builder keeps the
            // added text after logging.
            builder.append(e.message)
            Log.e(tag, builder.toString())
        }

        @JvmStatic
        fun logHmsInfo(prefix: String, value: Int, tag: String?) {
            // The int is appended in decimal after the prefix, so "code=" with 5 logs "code=5".
            HMSLog.i(tag, StringBuilder(prefix).append(value).toString())
        }

        @JvmStatic
        fun logRongDebug(prefix: String, value: Int, tag: String?) {
            // This builds the text the same way as logHmsInfo but sends it to RLog at debug level.
            RLog.d(tag, StringBuilder(prefix).append(value).toString())
        }

        // A null text counts as "null".
        @JvmStatic
        fun lengthPlus(text: String?, extra: Int): Int {
            // For example, "abc" with extra 2 gives 5, and null with extra 2 gives 6.
            return text.toString().length + extra
        }

        @JvmStatic
        fun concatWithInt(capacity: Int, text: String?, value: Int): String {
            // The capacity only sizes the starting buffer and does not cap the result. A negative
            // capacity makes StringBuilder throw NegativeArraySizeException.
            return StringBuilder(capacity).append(text).append(value).toString()
        }

        @JvmStatic
        fun concatTwo(capacity: Int, first: String?, second: String?): String {
            // Null parts are appended as "null", so null and "b" give "nullb".
            return StringBuilder(capacity).append(first).append(second).toString()
        }

        @JvmStatic
        fun concatThree(capacity: Int, first: String?, second: String?, third: String?): String {
            return StringBuilder(capacity).append(first).append(second).append(third).toString()
        }

        @JvmStatic
        fun concatFour(capacity: Int, first: String?, second: String?, third: String?, fourth: String?): String {
            return StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString()
        }

        @JvmStatic
        fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
            builder.append(view.exceptionLabel())
            return builder.toString()
        }

        @JvmStatic
        fun appendList(prefix: String, list: ArrayList<*>?): String {
            return StringBuilder(prefix).append(list).toString()
        }

        @JvmStatic
        fun appendArray(prefix: String, values: Array<Any?>?): String {
            return StringBuilder(prefix).append(values).toString()
        }

        @JvmStatic
        fun appendBooleanAndChar(builder: StringBuilder, flag: Boolean, c: Char): String {
            // The Boolean is appended as "true" or "false", so a builder holding "x=" with true
            // and ';' gives "x=true;".
            builder.append(flag)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun appendMessage(e: Throwable, builder: StringBuilder): String {
            // This appends the message the same way as the log helpers but only returns the text.
            builder.append(e.message)
            return builder.toString()
        }

        @JvmStatic
        fun builderOfFour(capacity: Int, first: String?, second: String?, third: String?, fourth: String?): StringBuilder {
            // It returns the builder rather than a String so the caller can keep appending before
            // calling toString.
            return StringBuilder(capacity).append(first).append(second).append(third).append(fourth)
        }

        @JvmStatic
        fun builderWithInts(prefix: String, first: Int, middle: String?, second: Int, suffix: String?): StringBuilder {
            // For example, "size ", 3, "x", 4, "" gives "size 3x4".
            return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
        }

        @JvmStatic
        fun noOp() {
        }

        @JvmStatic
        fun appendColumnName(resolver: DBNameResolver, name: ColumnName, builder: StringBuilder, suffix: String?) {
            // The resolver turns the ColumnName into the column's text, and the suffix follows it
            // directly. Nothing is returned, since the result stays in the caller's builder.
            builder.append(resolver.getColumnName(name))
            builder.append(suffix)
        }

        @JvmStatic
        fun reportOperationError(code: IRongCoreEnum.CoreErrorCode, callback: RongIMClient.OperationCallback) {
            // The code is matched across the two enums by its integer value, not by name.
            callback.onError(RongIMClient.ErrorCode.valueOf(code.value))
        }

        @JvmStatic
        fun reportResultError(code: IRongCoreEnum.CoreErrorCode, callback: RongIMClient.ResultCallback<*>) {
            // The callback is star-projected, so a ResultCallback of any result type can receive
            // the error.
            callback.onError(RongIMClient.ErrorCode.valueOf(code.value))
        }

        @JvmStatic
        fun renderContent(source: NativeObject.Message, client: NativeClient, objectName: String?, target: Message) {
            // The rendered content replaces the target's content. The target itself is also passed
            // to renderMessageContent.
            target.setContent(client.renderMessageContent(objectName, source.getContent(), target))
        }

        @JvmStatic
        fun logHmsError(e: Exception, builder: StringBuilder, tag: String?) {
            builder.append(e.message)
            // This logs the message the same way as logWxError but through HMSLog at error level.
            HMSLog.e(tag, builder.toString())
        }

        @JvmStatic
        fun logMediaWarning(prefix: String, value: Int, tag: String?) {
            // The media3 Log is written out in full because the imported Log name already refers
            // to the other SDK's logger.
            androidx.media3.common.util.Log.w(tag, StringBuilder(prefix).append(value).toString())
        }

        @JvmStatic
        fun logRongErrorCode(prefix: String, code: IRongCoreEnum.CoreErrorCode?, tag: String?) {
            // A null code is appended as "null"; otherwise the enum's toString is used.
            RLog.e(tag, StringBuilder(prefix).append(code).toString())
        }

        @JvmStatic
        fun logRongException(prefix: String, e: Exception?, tag: String?) {
            // Throwable.toString supplies the class name, followed by ": " and the message when
            // one exists.
            RLog.e(tag, StringBuilder(prefix).append(e).toString())
        }

        @JvmStatic
        fun logMediaWarningText(prefix: String, text: String?, tag: String?) {
            androidx.media3.common.util.Log.w(tag, StringBuilder(prefix).append(text).toString())
        }

        @JvmStatic
        fun appendFour(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
            // The four parts are appended in argument order, and nulls become "null".
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
        }

        @JvmStatic
        fun failIfElement(element: CoroutineContext.Element?) {
            // Any non-null element makes this throw a ClassCastException with no message, and null
            // returns normally.
            if (element != null) {
                throw ClassCastException()
            }
        }

        @JvmStatic
        fun logJsonError(e: JSONException, builder: StringBuilder, tag: String?) {
            builder.append(e.message)
            RLog.e(tag, builder.toString())
        }

        @JvmStatic
        fun fileExists(path: String): Boolean {
            // A relative path is resolved against the process working directory.
            return File(path).exists()
        }
    }
}
