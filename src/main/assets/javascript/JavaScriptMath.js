// Arithmetic helpers of the tool scripts.
function square(value) {
    return value * value;
}

function sum(values) {
    var total = 0;
    for (var i = 0; i < values.length; i++) total += values[i];
    return total;
}
