// Language features the tool scripts use that Rhino (ES5 with parts of ES6) may lack.
if (!Number.isFinite) {
    Number.isFinite = function (value) {
        return typeof value === "number" && isFinite(value);
    };
}
if (!Array.prototype.find) {
    Array.prototype.find = function (predicate) {
        for (var i = 0; i < this.length; i++) {
            if (predicate(this[i], i, this)) return this[i];
        }
        return undefined;
    };
}
if (!Object.assign) {
    Object.assign = function (target) {
        for (var i = 1; i < arguments.length; i++) {
            var source = arguments[i];
            if (source != null) {
                for (var key in source) {
                    if (Object.prototype.hasOwnProperty.call(source, key)) target[key] = source[key];
                }
            }
        }
        return target;
    };
}
console.assert(Number.isFinite(1) && [1].find(function (x) { return x === 1; }) === 1);
